/*
 * Shows vehicle search results and keeps its views in step with an InitialSearchViewModel. Search
 * parameters can come from the launch intent, a new intent, saved state or a filter screen result,
 * and each path passes them to applySearchParams. onCreate subscribes to the view model's loading,
 * title, results and saved-search streams, moves every update to the main thread, and collects the
 * subscriptions in one CompositeDisposable. The recycler's scroll state is kept in the saved
 * Bundle across recreation and reapplied on the next results update.
 */
package com.dranonia.consumer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.adapters.ResultsAdapter
import com.dranonia.consumer.exception.UnProcessableEntityException
import com.dranonia.consumer.helpers.ActivityHelper
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.context.SaveSearchContext
import com.dranonia.consumer.util.ErrorMessages
import com.dranonia.consumer.view.endlessScrollEvents
import com.dranonia.consumer.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_search_results.*
import timber.log.Timber
import java.lang.ref.WeakReference

class SearchResultsActivity : BaseActivity() {


    companion object Launcher {

        /**
         * When clearTop is set, CLEAR_TOP plus SINGLE_TOP reuse an instance already in the task,
         * which then gets the params in onNewIntent instead of onCreate. The extra is read back
         * with getSerializableExtra, so params must be stored as a Serializable.
         */
        fun createIntent(context: Context?, params: SearchParams?, clearTop: Boolean): Intent {
            val intent = Intent(context, SearchResultsActivity::class.java)
            intent.putExtra("search_params", params)

            if (clearTop)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            return intent
        }
    }

    private lateinit var disposables: CompositeDisposable

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var viewModel: InitialSearchViewModel

    private lateinit var adapter: ResultsAdapter

    /**
     * Scroll state taken from the saved Bundle in onRestoreInstanceState. It is kept until the
     * next search results update applies it, and then cleared.
     */
    private var layoutManagerState: Parcelable? = null

    /**
     * The last params applied to the view model; they are written to the saved Bundle so a
     * recreated activity can apply them again.
     */
    private var searchParams: SearchParams? = null

    private fun initButtons() {
        newSearchBtn.setOnClickListener {
            // Reports RESULT_OK to the caller and closes this screen.
            setResult(Activity.RESULT_OK)
            finish()
        }

        filterBtn.setOnClickListener {
            // The 12 passed here is the request code that onActivityResult matches when the filter
            // screen returns new params.
            viewModel.openFilters(12, true)
        }

        saveSearchBtn.setOnClickListener {
            val context = SaveSearchContext.SrpTapSaveSearches
            // Sends the button's new checked state. The isSearchSaved subscription in onCreate
            // also sets isChecked, so the view model's answer can overwrite the tap.
            viewModel.toggleSaveSearch(context, saveSearchBtn.isChecked)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only a RESULT_OK reply to the filter request is handled; any other code or result is
            // ignored. The new params replace searchParams, so they are the ones saved on
            // rotation.
            12 -> if (resultCode == Activity.RESULT_OK) {
                searchParams = data!!.getSerializableExtra("search_params") as SearchParams
                searchParams?.let { viewModel.applySearchParams(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_results)

        // viewModel must exist before params are applied and before any subscription or click
        // handler uses it.
        initViewModel()

        updateFiltersAndRetrieveSearch(savedInstanceState)

        // Created before the first add call below and before initInfiniteLoad, which also adds to
        // it.
        disposables = CompositeDisposable()
        // The adapter and layout manager must be built before initResultsRecycler attaches them.
        initAdapter()

        initLayoutManager()

        initResultsRecycler()

        disposables.add(viewModel
            .loadingState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->
                Timber.a("-----Emitted pair %s", pair)
                // pair.first drives the loading view and pair.second is compared as a count. For
                // example, (false, 0) sets noNewPage and shows the bar, (true, 0) hides it, and
                // (true, 7) shows it.
                val noNewPage = !pair.first && pair.second == 0
                // top bar is shown once loading ended without results, or while there are results

                topBar.visibility = if (noNewPage || pair.second > 0)
                    View.VISIBLE
                else
                    View.GONE

                // The loading view and the list never show together: while loading, the recycler
                // is hidden.
                loadingLayout.visibility = if (pair.first)
                    View.VISIBLE
                else
                    View.GONE

                resultsRecycler.visibility = if (pair.first)
                    View.GONE
                else
                    View.VISIBLE

                // Skipped after recreation from saved state, so onResultsLoaded fires only for
                // loads in a newly created activity. The WeakReference keeps the view model from
                // holding the activity strongly.
                if (!pair.first && savedInstanceState == null)
                    viewModel.onResultsLoaded(WeakReference(this))

            })

        disposables.add(viewModel
            .titleAndSubtitle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    setToolbarTitle(it.first)
                    setToolbarSubtitle(it.second)
                }, { Timber.d(it) }))

        disposables.add(viewModel
            .searchResults()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { Timber.a("Unsubscribed from data") }
            .subscribe { searchResponse ->
                when (searchResponse.status()) {
                    // Success turns saving back on, then turns it off again if the search returned
                    // zero results.
                    Status.SUCCESS -> {
                        resultsRecycler.isRefreshing = false
                        saveSearchBtn.isEnabled = true
                        saveSearchBtn.isClickable = true
                        Timber.a("Local searches updated from network")
                        carfoxStatusView.visibility = if (searchResponse.data().totalResults() == 0) View.VISIBLE else View.GONE

                        // isShown also needs every ancestor to be visible, so the no-results text
                        // and the disabled save button apply only when the status view is really
                        // on screen.
                        if (carfoxStatusView.isShown) {
                            status.text = resources.getString(R.string.msg_no_results)
                            saveSearchBtn.isEnabled = false
                            saveSearchBtn.isClickable = false
                        }
                    }
                    Status.LOADING -> {
                        Timber.a("Showing local data while doing network search")
                    }
                    // If the status view is shown, the error goes into its text, with an
                    // invalid-zip message for UnProcessableEntityException. Otherwise the error
                    // goes to the view model's error handler, and nothing happens if that handler
                    // is null.
                    Status.ERROR -> {
                        saveSearchBtn.isEnabled = false
                        saveSearchBtn.isClickable = false

                        Timber.a("Network update failed, loading local if any")
                        resultsRecycler.isRefreshing = false

                        carfoxStatusView.visibility = if (searchResponse.data().totalResults() == 0) View.VISIBLE else View.GONE

                        if (carfoxStatusView.isShown) {
                            searchResponse.error()?.let {
                                val messageId = if (it is UnProcessableEntityException) {
                                    R.string.msg_search_invalid_zip
                                } else {
                                    ErrorMessages.messageFor(it)
                                }
                                status.text = getString(messageId)
                            }
                        } else {
                            viewModel.errorHandler()?.handleError(searchResponse.error())
                        }
                    }
                    else -> {
                        Timber.c("Something went wrong")
                    }
                }

                // Runs for every status, LOADING and ERROR included, so the adapter always matches
                // whatever data the response carries.
                Timber.a("-+-Search contains %s results", searchResponse.data().vehicles().size)
                // Display options, counts and page are set before the vehicle list.
                adapter.setDisplayOptions(viewModel.searchSettings().displayOptions())

                adapter.setResultCounts(
                    searchResponse.data().totalResults(),
                    searchResponse.data().page()
                )

                adapter.setVehicles(searchResponse.data().vehicles())

                //restore layout state (scroll position)
                if (layoutManagerState != null) {
                    Timber.a("restoringLayoutState..")
                    resultsRecycler.layoutManager?.onRestoreInstanceState(layoutManagerState)
                    layoutManagerState = null
                }
            })

        disposables.add(viewModel.isSearchSaved()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it -> saveSearchBtn.isChecked = it })



        initInfiniteLoad()

        initButtons()
    }

    private fun initLayoutManager() {
        layoutManager = LinearLayoutManager(this)
    }

    /**
     * The lambda given to Z calls loadNextPage. Each item that reaches subscribe turns on the
     * refreshing indicator on the main thread, and the SUCCESS and ERROR branches above turn it
     * off.
     */
    private fun initInfiniteLoad() {
        disposables.add(
            resultsRecycler
                .endlessScrollEvents(0)
                .Z { position ->
                    Timber.a("---Now at position %s, fetching next page", position)
                    viewModel.loadNextPage()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resultsRecycler.isRefreshing = true })
    }

    private fun initResultsRecycler() {
        resultsRecycler.layoutManager = layoutManager
        resultsRecycler.adapter = adapter
        resultsRecycler.setProgressView(R.layout.item_progress)
        // Stays hidden until loadingState reports that loading has ended.
        resultsRecycler.visibility = View.GONE
    }

    private fun initAdapter() {
        adapter = ResultsAdapter {
            viewModel.openVehicleDetails(it)
        }
    }

    /**
     * A fresh launch reads params from the intent and a recreation reads them from the saved
     * Bundle, so filters chosen after launch survive rotation. Null params leave the view model
     * untouched.
     */
    private fun updateFiltersAndRetrieveSearch(savedInstanceState: Bundle?) {
        searchParams = if (savedInstanceState == null) {
            intent.getSerializableExtra("search_params") as SearchParams?
        } else {
            savedInstanceState.getSerializable("search_params") as SearchParams?
        }

        searchParams?.let { viewModel.applySearchParams(it) }
    }

    private fun initViewModel() {
        viewModel =
                ViewModelProvider(this, viewModelFactory()).get(InitialSearchViewModel::class.java)

        viewModel.attachActivityHelper(ActivityHelper(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.d()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.a("onNewIntent()")
        // With the clearTop launch flags, an existing instance receives the new search here. Null
        // params are ignored.
        searchParams = intent.getSerializableExtra("search_params") as SearchParams?
        searchParams?.let { viewModel.applySearchParams(it) }

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate, so the state waits in layoutManagerState until the results
        // subscription applies it.
        layoutManagerState = savedInstanceState.getParcelable("layout_manager_state")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key as the intent extra, so updateFiltersAndRetrieveSearch reads either
        // source the same way.
        outState.putSerializable("search_params", searchParams)

        val scrollState = layoutManager.onSaveInstanceState()
        outState.putParcelable("layout_manager_state", scrollState)
        super.onSaveInstanceState(outState)
    }
}
