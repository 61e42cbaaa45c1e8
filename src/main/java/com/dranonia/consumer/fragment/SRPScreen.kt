/*
 * Shows a list of search results driven by InitialSearchViewModel. The fragment takes search
 * parameters from its arguments or from a returning activity, hands them to the view model, and
 * renders the results, title, save-search state and paging that the model emits. onCreate injects
 * the factory and gets the activity-scoped view model. onCreateView builds the adapter,
 * onViewCreated wires the buttons and the recycler and asks for results, and onStart registers a
 * UI handler for each view model stream. onStop calls disposables.d and tells the view model the
 * screen stopped, while restoredFromState and savedRecyclerState carry a restore's scroll position
 * into the first render.
 */
package com.dranonia.consumer.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.ResultsAdapter
import com.dranonia.consumer.helpers.ActivityHelper
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.context.SaveSearchContext
import com.dranonia.consumer.uimodel.SearchResponse
import com.dranonia.consumer.util.StringUtils
import com.dranonia.consumer.view.EndlessScrollEvents
import com.dranonia.consumer.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.viewmodel.SearchParams
import kotlinx.android.synthetic.main.fragment_search_results.*
import java.lang.ref.WeakReference
import javax.inject.Inject

class SRPScreen : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained through requireActivity's ViewModelProvider, so any fragment of the same activity
     * that asks for this class gets the same instance, and it outlives this fragment's view.
     */
    private lateinit var initialSearchViewModel : InitialSearchViewModel
    private lateinit var resultsAdapter : ResultsAdapter

    lateinit var dialogHelper: ActivityHelper

    /**
     * Layout manager state read from the saved Bundle; restoreRecyclerState reapplies it after
     * each non-loading result is rendered.
     */
    private var savedRecyclerState : Parcelable? = null
    private val disposables = io.reactivex.disposables.a_2()

    private var layoutManager : LinearLayoutManager? = null
    /**
     * True when the navigation arguments carry search parameters. It decides whether onCreate
     * seeds the view model, is forwarded to startNewSearch, and, together with canLoadMore,
     * whether a LOADING result hides the list.
     */
    private var hasInitialParams: Boolean = false
    private var restoredFromState: Boolean = false

    /**
     * Starts true and is cleared by the first load-more event, after which LOADING results no
     * longer hide the recycler.
     */
    private var canLoadMore : Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 11 matches the request code passed to openFilters in onViewCreated; a result with no
        // data Intent is ignored.
        if(requestCode  == 11 &&
                data != null){

            //Get passed in search params
            val searchParams = data
                .getSerializableExtra("search_params") as SearchParams

            initialSearchViewModel.updateSearchParams(searchParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UclApplication.component(activity as FragmentActivity).inject(this)

        val args = SRPScreenArgs.fromBundle(requireArguments())

        hasInitialParams = args.hasInitialParams

        initialSearchViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(InitialSearchViewModel::class.java)

        dialogHelper = ActivityHelper(activity)

        // With initial parameters, the arguments' searchParams are cast to SearchParams and pushed
        // to the view model before any view or stream handler exists.
        if(hasInitialParams){

            val args = SRPScreenArgs.fromBundle(requireArguments())
            val searchParams = args.searchParams as SearchParams

            //Save search params to view model
            initialSearchViewModel.updateSearchParams(searchParams)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        this.resultsAdapter = ResultsAdapter { initialSearchViewModel.onVehicleSelected(it)}
        resultsAdapter.setListingState(initialSearchViewModel.listingState())
        resultsAdapter.setup()

        return inflater.inflate(R.layout.fragment_search_results,container,false)
    }

    override fun onResume() {
        super.onResume()

        initialSearchViewModel.onScreenResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the view was never created, layoutManager is null and null is stored under the key.
        outState.putParcelable(
            RECYCLER_LAYOUT_STATE, layoutManager?.onSaveInstanceState())
    }

    override fun onStart() {
        super.onStart()

        // Only trigger pairs whose first value is false reach this handler, because
        // NotRefreshingFilter returns the negation of that value.
        disposables.c(initialSearchViewModel.searchTriggers()
            .l0(io.reactivex.x.c.a_2.a())
            .P(NotRefreshingFilter)
            .A0 {

                // After a restore from saved state, the first trigger does not start a new search. Results
                // then come from the view model and the saved scroll position is reapplied.
                if(!restoredFromState) {
                    initialSearchViewModel.performSearch(WeakReference(context))

                    resultsRecycler.visibility = View.VISIBLE
                } else {
                    restoredFromState = false
                }
            })

        // The first value of each title update goes to the action bar's E; if the activity has no
        // support action bar, the value is dropped.
        disposables.c(initialSearchViewModel.titleUpdates()
            .l0(io.reactivex.x.c.a_2.a())
            .A0 {

                val activity = this.activity as AppCompatActivity
                val supportActionBar = activity.supportActionBar
                supportActionBar?.E(it.first)
            })

        disposables.c(initialSearchViewModel.savedSearchState()
            .l0(io.reactivex.x.c.a_2.a())
            .A0 {

                saveSearchBtn.isChecked = it
            })

        // Handles the three statuses, then renders every non-LOADING result. For example, a first
        // LOADING with hasInitialParams and canLoadMore both true shows the spinner and hides the
        // list; once a load-more event has cleared canLoadMore, the list stays visible while the
        // next page loads.
        disposables.c(initialSearchViewModel.searchResults()
            .l0(io.reactivex.x.c.a_2.a())
            .A0 {

              when (it.status) {
                Status.LOADING -> {

                  h.a.a_2.a("Showing local data while doing network search")

                  swipeToRefreshSRP.isRefreshing = true

                  if (hasInitialParams && canLoadMore) {
                    resultsRecycler.visibility = View.GONE
                  }
                }

                Status.SUCCESS -> {
                  resultsRecycler.setRefreshing(false)
                  swipeToRefreshSRP.isRefreshing = false
                }

                Status.ERROR -> {
                  swipeToRefreshSRP.isRefreshing = false
                  loadingLayout.visibility = View.GONE
                  resultsRecycler.visibility = View.VISIBLE

                  val errorState = initialSearchViewModel.errorState()

                  errorState!!.showError(it.message)
                }
                else -> {}
              }


              if (it.status != Status.LOADING) {
                renderResults(it)
              }
            })

        // Each load-more event clears canLoadMore and asks the view model for the next page; the
        // later handler turns on the recycler's own progress view, which a SUCCESS result turns
        // off.
        disposables.c(EndlessScrollEvents.loadMoreEvents(resultsRecycler, 0)
            .Z {

                canLoadMore = false

                initialSearchViewModel.loadNextPage()
            }
            .l0(io.reactivex.x.c.a_2.a())
            .A0 {

                resultsRecycler.setRefreshing(true)
            })

        // Only false statuses pass UncheckedFilter, so this stream can only uncheck the button,
        // while savedSearchState above sets it either way.
        disposables.c(initialSearchViewModel.saveSearchStatus()
            .P(UncheckedFilter)
            .E0(io.reactivex.e0.a_2.c())
            .l0(io.reactivex.x.c.a_2.a())
            .A0 {

                saveSearchBtn.isChecked = false
            })
    }

    override fun onStop() { 
        super.onStop()

        // Pairs with onResume's onScreenResumed; onStart registers all streams again on the next
        // start.
        disposables.d()
        initialSearchViewModel.onScreenStopped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Filters open with request code 11, and their result comes back through onActivityResult.
        this.filterBtn.setOnClickListener{

            initialSearchViewModel.openFilters(11,false)
        }

        this.saveSearchBtn.setOnClickListener {

            initialSearchViewModel.onSaveSearchTapped(SaveSearchContext.SrpTapSaveSearches,saveSearchBtn.isChecked)
        }

        // The two search buttons differ only in the first argument they pass to startNewSearch.
        this.newSearchBtn.setOnClickListener {

            initialSearchViewModel.startNewSearch(false,false, hasInitialParams)
        }

        this.srpStartSearchBtn.setOnClickListener {

            initialSearchViewModel.startNewSearch(true,false, hasInitialParams)
        }

        // The call's outcome goes to SpotCallSuccessAction or SpotCallErrorLogger, each of which
        // only hands a message to h.a.a_2.a.
        disposables.c(initialSearchViewModel.sendSpotCall("SRP")
            .u(io.reactivex.e0.a_2.c())
            .s(SpotCallSuccessAction, SpotCallErrorLogger))

        // A non-null Bundle means the fragment is being recreated; restoredFromState then makes
        // the first search trigger in onStart skip performSearch.
        if(savedInstanceState != null){

            savedRecyclerState = savedInstanceState.getParcelable(RECYCLER_LAYOUT_STATE)
            restoredFromState = true
        }

        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)

        resultsRecycler.setLayoutManager(layoutManager)
        resultsRecycler.setAdapter(resultsAdapter)
        resultsRecycler.setProgressView(R.layout.item_progress)

        swipeToRefreshSRP.setOnRefreshListener {

            initialSearchViewModel.refresh()
        }

        initialSearchViewModel.loadResults()

        // The indicator stays on until a SUCCESS or ERROR result clears it.
        swipeToRefreshSRP.isRefreshing = true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Repeats the read done in onViewCreated with the same key, so savedRecyclerState holds
        // the restored layout state before onStart runs.
        if(savedInstanceState != null){

            savedRecyclerState = savedInstanceState.getParcelable(RECYCLER_LAYOUT_STATE)
        }
    }

    /**
     * Does nothing until a saved state exists; the state is applied to the recycler's current
     * layout manager, which is the one set in onViewCreated.
     */
    private fun restoreRecyclerState(){

        if(savedRecyclerState != null){
            val layoutManager = resultsRecycler.layoutManager

            layoutManager?.onRestoreInstanceState(savedRecyclerState)
        }
    }

    /**
     * Chooses between the list and the empty view from totalCount, then always refreshes the
     * adapter. For totalCount 25, the recycler shows and the empty group hides. For 0, the
     * recycler hides and srpEmptyViewLabel gets No_result_found passed through
     * StringUtils.highlightText with "0" and Color.BLACK.
     */
    private fun renderResults(it : Resource<SearchResponse>?){

        //Display results in UI
        if(it != null) {

            if(it.data.totalCount != 0){
                resultsRecycler.visibility = View.VISIBLE

                srpEmptyViewGroup.visibility = View.GONE
            }
            else{
                resultsRecycler.visibility = View.GONE

                srpEmptyViewGroup.visibility = View.VISIBLE

                srpEmptyViewLabel.text = StringUtils.highlightText(
                    SpannableString(getString(R.string.No_result_found)),
                    "0",
                    Color.BLACK,
                    ""
                )
            }
            resultsAdapter.setSearchSummary(initialSearchViewModel.currentSearch().searchSummary())
            resultsAdapter.setResultsSummary(it.data.totalCount,it.data.resultsLabel)
            resultsAdapter.setVehicles(it.data.vehicles)
            restoreRecyclerState()
        }
    }

    /**
     * Returns true only for pairs whose first value is false: (false, 3) yields true and (true, 3)
     * yields false.
     */
    private object NotRefreshingFilter : io.reactivex.z.j<Pair<Boolean, Int>> {
        override fun b(it: Pair<Boolean, Int>): Boolean {

            return !it.first
        }
    }

    /**
     * Returns true only for a false status.
     */
    private object UncheckedFilter : io.reactivex.z.j<Boolean>{

        override fun b(it: Boolean): Boolean {

            return !it
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the layout manager state, and from
         * which onViewCreated and onViewStateRestored read it back.
         */
        private const val RECYCLER_LAYOUT_STATE = "classname.recycler.layout"
    }

    private object SpotCallSuccessAction : io.reactivex.z.a_2 {

        override fun run() {
            h.a.a_2.a("SRP - Screen - ISpot call is being made successfully")
        }
    }

    private object SpotCallErrorLogger : io.reactivex.z.e_2<Throwable>{

        override fun accept(t: Throwable) {
            h.a.a_2.a("SRP - Screen - ISpot call is canceled with error",t.localizedMessage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
