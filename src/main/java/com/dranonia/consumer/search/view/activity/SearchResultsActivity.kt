/*
 * Shows the results of a vehicle search in a recycler list, driven by InitialSearchViewModel. The
 * search parameters can come from the launching intent, saved state, a new intent or the filter
 * screen's result, and every non-null value is passed to runSearchParams. onCreate subscribes to
 * several view-model streams on the main thread and collects them in one CompositeDisposable that
 * onDestroy clears. Those streams switch between the loading view and the list, fill the adapter
 * and the empty-status view, and load further pages when scrolling hits the limit. The layout
 * manager's scroll state is saved with the parameters and applied once, after the next result
 * emission.
 */
package com.dranonia.consumer.search.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dranonia.consumer.R
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.ActivitySearchResultsBinding
import com.dranonia.consumer.exception.UnProcessableEntityException
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.search.view.adapter.SearchResultAdapter
import com.dranonia.consumer.search.view.navigation.SearchNavigator
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.search.viewmodel.SearchViewModel
import com.dranonia.consumer.tracking.omniture.context.SaveSearchContext
import com.dranonia.consumer.util.extensions.messageForGenericThrowable
import com.dranonia.consumer.view.RxRecyclerView
import com.dranonia.consumer.viewmodel.SearchParams

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.lang.ref.WeakReference

import timber.log.Timber

class SearchResultsActivity : ViewBindingActivity<ActivitySearchResultsBinding>(ActivitySearchResultsBinding::inflate) {
    private var compositeDisposable: CompositeDisposable? = null
    private var initialSearchViewModel: InitialSearchViewModel? = null
    private var adapter: SearchResultAdapter? = null
    /**
     * The last parameters run. They are written into the saved state so a recreated activity
     * reruns the same search, filters included.
     */
    private var searchParams: SearchParams? = null
    /**
     * Holds the scroll state from onRestoreInstanceState until the next result emission fills the
     * adapter. It is then applied and cleared, so the restore happens only once.
     */
    private var restoredLayoutState: Parcelable? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Reached when getLaunchingIntent was called with clearTop. Its SINGLE_TOP flag reuses this
     * instance, so the new parameters arrive here instead of in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent()")
        // A missing extra leaves searchParams null, and then no new search runs.
        searchParams = intent.getSerializableExtra(SEARCH_PARAMS) as SearchParams?
        if (searchParams != null) {
            initialSearchViewModel!!.runSearchParams(searchParams!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only an OK result for request code 12, the code passed to openFilters, reruns the
        // search. A cancelled filter screen leaves the current results as they are.
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            searchParams = intent!!.getSerializableExtra(SEARCH_PARAMS) as SearchParams
            if (searchParams != null) {
                initialSearchViewModel!!.runSearchParams(searchParams!!)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the view model to this activity keeps it across configuration changes. The
        // navigator is set again on each onCreate because it holds this activity instance and its
        // nav controller.
        initialSearchViewModel = ViewModelProvider(this, viewModelFactory)
                .get(InitialSearchViewModel::class.java)
        initialSearchViewModel!!.searchNavigator = SearchNavigator(this.findNavController(R.id.navContainer), this)
        // After recreation the saved bundle is preferred, so parameters changed by filters since
        // launch survive instead of reverting to the launching intent's.
        searchParams = if (savedInstanceState == null) intent.getSerializableExtra(SEARCH_PARAMS) as SearchParams? else savedInstanceState.getSerializable(SEARCH_PARAMS) as SearchParams?

        searchParams?.let {
            initialSearchViewModel!!.runSearchParams(it)
        }

        // Must exist before setResultsAdapter, which adds its sort-options subscription to this
        // container.
        compositeDisposable = CompositeDisposable()
        setResultsAdapter()
        layoutManager = LinearLayoutManager(this)

        binding.resultsRecycler.layoutManager = layoutManager
        binding.resultsRecycler.adapter = adapter
        binding.resultsRecycler.setProgressView(R.layout.item_progress)
        // Stays hidden until the status stream reports that loading has finished.
        binding.resultsRecycler.visibility = View.GONE
        compositeDisposable!!.add(initialSearchViewModel!!.getSearchStatus().observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchStatus ->
                    Timber.d("-----Emitted pair %s", searchStatus)
                    /**
                     * The top bar stays visible once loading finished with zero results;
                     * otherwise it is shown only for a positive results count.
                     */
                    val resultsResponseGenericFailed = !searchStatus.first && searchStatus.second == 0
                    // The pair is (loading, count). For example, (false, 0) gives VISIBLE, (true,
                    // 0) gives GONE and (true, 5) gives VISIBLE through the count branch.
                    binding.topBar.visibility = if (resultsResponseGenericFailed) {
                        View.VISIBLE
                    } else {
                        if (searchStatus.second > 0) View.VISIBLE else View.GONE
                    }
                    binding.loadingLayout.visibility = if (searchStatus.first) View.VISIBLE else View.GONE
                    binding.resultsRecycler.visibility = if (searchStatus.first) View.GONE else View.VISIBLE
                    // Runs on every non-loading emission, but only on a fresh start. After
                    // recreation savedInstanceState is non-null, so the tracking details are not
                    // sent again.
                    if (!searchStatus.first && savedInstanceState == null) {
                        initialSearchViewModel!!.sendSRPOmnitureDetails(WeakReference<Context>(this))
                    }
                })
        compositeDisposable!!.add(initialSearchViewModel!!.getTitleAndSubtitle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ titleSubtitle ->
                    setActionBarTitle(titleSubtitle.first)
                    setActionBarSubtitle(titleSubtitle.second)
                }) { e -> Timber.e(e) })
        compositeDisposable!!.add(initialSearchViewModel!!.actionableSearchResult
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { Timber.d("Unsubscribed from data") }
                .subscribe { result ->
                    when (result.status) {
                        Status.LOADING -> Timber.d("Showing local data while doing network search")
                        // Success stops the refresh spinner and enables saving. A total count of 0
                        // then shows the status view with the no-results text and disables saving
                        // again.
                        Status.SUCCESS -> {
                            binding.resultsRecycler.setRefreshing(false)
                            binding.saveSearchBtn.isEnabled = true
                            binding.saveSearchBtn.isClickable = true
                            Timber.d("Local searches updated from network")
                            binding.carfoxStatusView.root.visibility = if (result.data.totalCount == 0) View.VISIBLE else View.GONE
                            // isShown is true only if the view and all its ancestors are visible,
                            // so it reflects the visibility set on the line above.
                            if (binding.carfoxStatusView.root.isShown) {
                                binding.carfoxStatusView.status.text = resources.getString(R.string.msg_no_results)
                                binding.saveSearchBtn.isEnabled = false
                                binding.saveSearchBtn.isClickable = false
                            }
                        }
                        // Saving is always disabled on error. With no results the status view gets
                        // the invalid-zip text for UnProcessableEntityException, otherwise the
                        // text chosen by messageForGenericThrowable. When results exist, the
                        // navigator shows the message instead.
                        Status.ERROR -> {
                            binding.saveSearchBtn.isEnabled = false
                            binding.saveSearchBtn.isClickable = false
                            Timber.d("Network update failed, loading local if any")
                            binding.resultsRecycler.setRefreshing(false)
                            binding.carfoxStatusView.root.visibility = if (result.data.totalCount == 0) View.VISIBLE else View.GONE
                            if (binding.carfoxStatusView.root.isShown) {
                                if (result.throwable != null) {
                                    binding.carfoxStatusView.status.text = if (result.throwable is UnProcessableEntityException) getString(R.string.msg_search_invalid_zip) else getString(messageForGenericThrowable(result.throwable))
                                }
                            } else {
                                initialSearchViewModel!!.searchNavigator?.showMessageForGenericThrowable(result.throwable)
                            }
                        }
                        else -> {
                            Timber.e("Something went wrong")
                        }
                    }
                    Timber.d("-+-Search contains %s results", result.data.actionableVehicles?.size)

                    // The adapter is updated on every emission, including LOADING and ERROR, with
                    // the sort taken from the view model's current parameters.
                    adapter!!.setCurrentSort(initialSearchViewModel!!.currentSearchParams().sortValues)
                    adapter!!.setHeadersCount(result.data.totalCount, result.data.otherCount)
                    adapter!!.setVehicleList(result.data.actionableVehicles!!)

                    // Restoring after setVehicleList lets the saved position map onto rows that
                    // already exist.
                    restoredLayoutState?.let {
                        Timber.d("restoringLayoutState..")
                        binding.resultsRecycler.layoutManager?.onRestoreInstanceState(restoredLayoutState)
                        restoredLayoutState = null
                    }
                })
        compositeDisposable!!.add(initialSearchViewModel!!.isSavedSearch().observeOn(AndroidSchedulers.mainThread())
                .subscribe { b -> binding.saveSearchBtn.isChecked = b!! })
        // Each position emitted by scrollLimit triggers fetchNextPage. The spinner turns on only
        // when that Maybe yields a value, and the SUCCESS and ERROR branches above turn it off.
        compositeDisposable!!.add(RxRecyclerView.scrollLimit(binding.resultsRecycler, 0)
                .flatMapMaybe { integer ->
                    Timber.d("---Now at position %s, fetching next page", integer)
                    initialSearchViewModel!!.fetchNextPage()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.resultsRecycler.setRefreshing(true) })

        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.newSearchBtn.setOnClickListener {
            // Clears the shared bodyTypes field before returning OK to the caller, so the next
            // search starts without body-type selections.
            SearchViewModel.bodyTypes = ""
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.filterBtn.setOnClickListener {
            initialSearchViewModel!!.openFilters(FILTER_REQUEST_CODE, true)
        }
        binding.saveSearchBtn.setOnClickListener {
            // Passes the button's checked state at click time. The isSavedSearch subscription
            // later sets the checked state from the view model.
            initialSearchViewModel!!.toggleSaveSearch(SaveSearchContext.SrpTapSaveSearches, binding.saveSearchBtn.isChecked)
        }
    }

    private fun setResultsAdapter() {
        adapter = SearchResultAdapter().also {
                // Sort options reach the adapter only on SUCCESS. Other statuses are ignored, so
                // the adapter keeps its previous options.
                compositeDisposable!!.add(initialSearchViewModel!!.loadSortOptions.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            if (result.status == Status.SUCCESS) {
                                it.setSortOptions(result.actionableUiSortOptionsList!!)
                            }
                        })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added in onCreate and setResultsAdapter, so no stream
        // touches the views of a destroyed activity.
        compositeDisposable!!.clear()
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SEARCH_PARAMS, searchParams)
        // layoutManager is always set in onCreate, which runs before any state save.
        outState.putParcelable(LAYOUT_MANAGER_STATE, layoutManager!!.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only stored here, because the adapter is empty at this point. The result subscription
        // applies it later.
        restoredLayoutState = savedInstanceState.getParcelable(LAYOUT_MANAGER_STATE)
    }

    companion object {
        private const val FILTER_REQUEST_CODE = 12
        private const val SEARCH_PARAMS = "search_params"
        private const val LAYOUT_MANAGER_STATE = "layout_manager_state"
        /**
         * With clearTop, CLEAR_TOP and SINGLE_TOP together bring an existing SearchResultsActivity
         * on the back stack to the front and deliver the parameters to onNewIntent. Without it, a
         * new instance is started.
         */
        fun getLaunchingIntent(context: Context?, searchParams: SearchParams?, clearTop: Boolean): Intent {
            val intent = Intent(context, SearchResultsActivity::class.java)
            intent.putExtra(SEARCH_PARAMS, searchParams)
            if (clearTop) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            return intent
        }
    }
}
