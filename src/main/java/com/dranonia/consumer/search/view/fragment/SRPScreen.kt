/*
 * Shows a paged list of vehicle search results, driven by an InitialSearchViewModel shared through
 * the activity, and wires the filter, save-search and new-search buttons to it. onViewCreated
 * builds the adapter, the RecyclerView and the pull-to-refresh control. onStart subscribes
 * compositeDisposable to the view model's streams: search status, title, saved state, result
 * resources, photo pager state and scroll-to-end paging. onStop clears those subscriptions so each
 * later start subscribes again. Each non-loading result may pass through updateUi, which switches
 * between the list and the empty view, fills the adapter and reapplies a saved scroll position
 * once.
 */
package com.dranonia.consumer.search.view.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentSearchResultsBinding
import com.dranonia.consumer.databinding.SrpSearchesEmptyViewBinding
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.search.view.adapter.SearchResultAdapter
import com.dranonia.consumer.search.view.navigation.SearchNavigator
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.tracking.omniture.context.SaveSearchContext
import com.dranonia.consumer.uimodel.UiSearchResult
import com.dranonia.consumer.util.extensions.formatTextColor
import com.dranonia.consumer.view.RxRecyclerView
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class SRPScreen : BaseFragment<FragmentSearchResultsBinding>(FragmentSearchResultsBinding::inflate) {

    companion object {
        /**
         * Compared with totalCount in updateUi; a count equal to this shows the empty view instead
         * of the list.
         */
        const val NO_VEHICLE_IS_FOUND = 0
        /**
         * Passed to openFilters and matched in onActivityResult so that only the filter screen's
         * returned params rerun the search.
         */
        const val FILTER_REQUEST_CODE = 11
        /**
         * Bundle key for the layout manager's scroll state, written in onSaveInstanceState and
         * read back in onViewCreated and onViewStateRestored.
         */
        const val BUNDLE_RECYCLER_LAYOUT = "classname.recycler.layout"
    }

    /**
     * Bound in initializeInjections; the getter below throws if it is read while this is still
     * null.
     */
    private var _srpSearchesEmptyViewBinding: SrpSearchesEmptyViewBinding? = null
    private val srpSearchesEmptyViewBinding get() = _srpSearchesEmptyViewBinding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var miscPreference: MiscPreference

    @Inject
    lateinit var newLeadSubmissionExperiment: NewLeadSubmissionExperiment

    lateinit var navigator: SearchNavigator
    /**
     * Gets subscriptions from onViewCreated, onStart and onResume; onStop clears it, and the
     * container stays reusable.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the sort-options subscription, which outlives onStop and is cleared in
     * onDestroyView.
     */
    private val sortOptionsDisposable = CompositeDisposable()
    private lateinit var resultsAdapter: SearchResultAdapter
    private lateinit var initialSearchViewModel: InitialSearchViewModel
    private var isFromSavedSearch = false
    /**
     * Starts true and turns false at the first scroll-to-end fetch; while true, a LOADING state
     * for a saved search hides the list.
     */
    private var isLoadingFirstPage: Boolean = true
    /**
     * Latest value from photoPagerPositionStateObservable; the result subscriber in onStart uses
     * it to decide whether updateUi runs.
     */
    private var photoPagerPositionState = false
    /**
     * Pending scroll state from a saved bundle; updateUi applies it once and then sets it to null.
     */
    private var layoutManagerState: Parcelable? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set once a saved bundle is seen; after that, the search-status subscriber neither sends
     * Omniture details nor makes the list visible.
     */
    private var hasSavedInstanceState: Boolean = false

    override fun initializeInjections() {
        super.initializeInjections()
        // Binds the empty-view layout against the fragment's own root, so its views must exist
        // inside that layout.
        _srpSearchesEmptyViewBinding = SrpSearchesEmptyViewBinding.bind(binding.root)
        requireActivity().run {
            UclApplication.activityComponent(this).inject(this@SRPScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFromSavedSearch = SRPScreenArgs.fromBundle(requireArguments()).isFromSavedSearch
        // Scoped to the activity, so every fragment that asks the same activity gets this same
        // view model instance.
        initialSearchViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(InitialSearchViewModel::class.java)
        //Initialize navigation object for Search Module here
        navigator = SearchNavigator(findNavController(), requireActivity())
        initialSearchViewModel.newLeadSubmissionExperiment = newLeadSubmissionExperiment

        // A saved search carries its own params in the arguments, so it is run at once rather than
        // relying on the view model's current params.
        if(isFromSavedSearch){
            val searchParams = SRPScreenArgs.fromBundle(requireArguments()).getSearchParams()
            initialSearchViewModel.runSearchParams(searchParams)
        }

        // Must run before the RecyclerView setup below, which reads the lateinit resultsAdapter.
        setResultsAdapter()

        binding.filterBtn.setOnClickListener {
            initialSearchViewModel.openFilters(FILTER_REQUEST_CODE, false)
        }

        binding.saveSearchBtn.setOnClickListener {
            // Sends the button's current checked state; isSavedSearch and loginObservable later
            // set that state from the view model.
            initialSearchViewModel.toggleSaveSearch(
                SaveSearchContext.SrpTapSaveSearches, binding.saveSearchBtn.isChecked()
            )

        }
        binding.newSearchBtn.setOnClickListener {
            // Uses shouldModifySearch false, while the empty view's start button below passes
            // true.
            initialSearchViewModel.resetStackFromNewSearch(
                shouldModifySearch = false,
                replaceTopOfStack = false,
                isFromSavedSearch = isFromSavedSearch
            )
        }

        srpSearchesEmptyViewBinding.srpStartSearchBtn.setOnClickListener {
            initialSearchViewModel.resetStackFromNewSearch(
                shouldModifySearch = true,
                replaceTopOfStack = false,
                isFromSavedSearch = isFromSavedSearch
            )
        }

        // Runs on the io scheduler; success and failure are only logged.
        compositeDisposable.add(
            initialSearchViewModel.iSpotCall("SRP")
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.d("SRP - Screen - ISpot call is being made successfully")
                    },
                    { t: Throwable? ->
                        Timber.d("SRP - Screen - ISpot call is canceled with error", t!!.localizedMessage)
                    }
                )
        )

        // The scroll state waits for updateUi; the flag suppresses the first-load tracking and the
        // list visibility change in onStart.
        if (savedInstanceState != null) {
            layoutManagerState = savedInstanceState.getParcelable(BUNDLE_RECYCLER_LAYOUT)
            hasSavedInstanceState = true
        }

        // Kept in a field so onSaveInstanceState can read its scroll state.
        layoutManager = LinearLayoutManager(context)
        binding.resultsRecycler.setLayoutManager(layoutManager)
        binding.resultsRecycler.setAdapter(resultsAdapter)
        binding.resultsRecycler.setProgressView(R.layout.item_progress)
        binding.swipeToRefreshSRP.setOnRefreshListener {
            initialSearchViewModel.refreshSRP()
        }
        // The spinner shows from the start and stays until a SUCCESS or ERROR result turns it off.
        binding.swipeToRefreshSRP.setRefreshing(true)
    }

    override fun onStart() {
        super.onStart()
        initialSearchViewModel.handleBranchNavigationFromSRP()
        setupSavedSearchButton(isSaveSearchVisible(initialSearchViewModel.getSearchParams()))

        // Subscribes 1000 ms late; distinctUntilChanged drops repeated pairs, and the filter keeps
        // pairs whose first value is false. Each change to such a pair tracks once and shows the
        // list, unless state was restored.
        compositeDisposable.add(initialSearchViewModel.getSearchStatus()
            .delaySubscription(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .filter { pair -> !pair.first }
            .subscribe {
                if (!hasSavedInstanceState) {
                    initialSearchViewModel.sendSRPOmnitureDetails(WeakReference(context))
                    binding.resultsRecycler.setVisibility(View.VISIBLE)
                }
            }
        )

        compositeDisposable.add(
            initialSearchViewModel.getTitleAndSubtitle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the first value of the pair is used, as the title; the cast needs an
                    // AppCompatActivity host.
                    val supportActionBar = (activity as AppCompatActivity).supportActionBar
                    supportActionBar?.title = it.first
                }
        )

        compositeDisposable.add(
            initialSearchViewModel.isSavedSearch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isSaved ->
                    binding.saveSearchBtn.setChecked(isSaved)
                }
        )

        // LOADING starts the spinner, SUCCESS and ERROR stop it, and any non-loading resource may
        // then reach updateUi.
        compositeDisposable.add(
            initialSearchViewModel.actionableSearchResult
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    when (it.status) {

                        Status.LOADING -> {
                            Timber.d("Showing local data while doing network search")
                            binding.swipeToRefreshSRP.setRefreshing(true)
                            // Only the first page of a saved search hides the list, so loading
                            // later pages keeps the shown rows.
                            if (isFromSavedSearch && isLoadingFirstPage) {
                                binding.resultsRecycler.setVisibility(View.GONE)
                            }
                        }

                        Status.SUCCESS -> {
                            binding.resultsRecycler.setRefreshing(false)
                            binding.swipeToRefreshSRP.setRefreshing(false)
                            // A page of results arrived: the search beacon reports it.
                            initialSearchViewModel.trackSearchResults()
                        }

                        Status.ERROR -> {
                            binding.resultsRecycler.setRefreshing(false)
                            binding.swipeToRefreshSRP.setRefreshing(false)
                            binding.loadingLayout.setVisibility(View.GONE)
                            binding.resultsRecycler.setVisibility(View.VISIBLE)
                            initialSearchViewModel.searchNavigator!!
                                .showMessageForGenericThrowable(it.throwable)
                        }

                        else -> {}
                    }

                    if (it.status != Status.LOADING) {
                        // Example: pager state true and no progress view means updateUi runs only
                        // for a branch VDP link. Pager state false, or the progress view showing,
                        // means updateUi always runs. Either way the pager state is reset
                        // afterwards.
                        if (photoPagerPositionState && !binding.resultsRecycler.showingProgressView) {
                            if (initialSearchViewModel.isBranchVDPLink) {
                                updateUi(it)
                            }
                        } else {
                            updateUi(it)
                        }
                        initialSearchViewModel.resetPhotoPagerState()
                    }

                }
        )

        compositeDisposable.add(
            initialSearchViewModel.photoPagerPositionStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { photoPagerPositionState = it }
        )

        compositeDisposable.add(
            RxRecyclerView.scrollLimit(binding.resultsRecycler, 0)
                .flatMapMaybe {
                    // Marks paging as started, so later LOADING states no longer hide the list.
                    isLoadingFirstPage = false
                    initialSearchViewModel.fetchNextPage()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.resultsRecycler.setRefreshing(true)
                }
        )
    }

    override fun onResume() {
        super.onResume()
        compositeDisposable.add(
            initialSearchViewModel.loginObservable
                .distinctUntilChanged()
                .filter { loggedIn: Boolean -> !loggedIn }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.saveSearchBtn.setChecked(false) }
        )
        initialSearchViewModel.trackFacebookSRPEvent()
        // The SRP-viewed event is tracked only when getMoveToMakePage returns false.
        if (!initialSearchViewModel.getMoveToMakePage()!!)
            initialSearchViewModel.trackAnalyticsSRPViewed()
    }

    private fun updateUi(vehicles: Resource<UiSearchResult>?) {
        // Cleared first, so a branch link lets at most one update past the photo-pager check in
        // onStart.
        initialSearchViewModel.isBranchVDPLink = false
        // A null resource changes nothing else.
        vehicles?.let {
            // A total of 0 hides the list and shows the empty view with the no-result text; any
            // other count shows the list.
            if (it.data.totalCount == NO_VEHICLE_IS_FOUND) {
                binding.resultsRecycler.visibility = View.GONE
                binding.srpEmptyViewGroup.visibility = View.VISIBLE
                srpSearchesEmptyViewBinding.srpEmptyViewLabel.text =
                    SpannableString(getString(R.string.No_result_found))
                        .formatTextColor(
                            "0",
                            Color.BLACK,
                            ""
                        )
            } else {
                binding.resultsRecycler.visibility = View.VISIBLE
                binding.srpEmptyViewGroup.visibility = View.GONE
            }

            // The adapter gets the sort, the header counts and the list on every update, the empty
            // case included.
            resultsAdapter.setCurrentSort(initialSearchViewModel.getSearchParams().sortValues)
            resultsAdapter.setHeadersCount(it.data.totalCount, it.data.otherCount)
            resultsAdapter.setVehicleList(it.data.actionableVehicles!!)
            // Runs after the list is set so the saved scroll position applies to the filled list;
            // layoutManagerState is then cleared, so later updates do not reapply it.
            restoreLayoutManagerPosition()
            layoutManagerState = null
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable for the next onStart; the
        // sort-options subscription added in onViewCreated is kept until onDestroyView.
        compositeDisposable.clear()
        // Runs each time the fragment stops, after its stream subscriptions are cleared.
        initialSearchViewModel.clearTemporaryFlags()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sortOptionsDisposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked; any returned data for the filter request is applied.
        if (requestCode == FILTER_REQUEST_CODE && data != null) {
            // Positions are reset and the list scrolled to the top, so the new search's results
            // start from the first row.
            resultsAdapter.resetPositions()
            binding.resultsRecycler.scrollToPosition(0)
            // Expects a SearchParams under "search_params"; a missing or other-typed extra makes
            // this cast throw.
            val params = data.getSerializableExtra("search_params") as SearchParams
            setupSavedSearchButton(isSaveSearchVisible(params))
            initialSearchViewModel.runSearchParams(params)
        }
    }

    /**
     * The subscription captures the local adapter and lives in sortOptionsDisposable. Only SUCCESS
     * resources update the sort options; other statuses are ignored.
     */
    private fun setResultsAdapter() {
        val adapter = SearchResultAdapter()

        sortOptionsDisposable.add(
            initialSearchViewModel.loadSortOptions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.status == Status.SUCCESS) {
                        adapter.setSortOptions(it.actionableUiSortOptionsList!!)
                    }
                }
        )

        adapter.resetPositions()

        resultsAdapter = adapter
    }

    /**
     * Example: "All Makes" with a null or empty bodyType gives false. bodyType
     * "Sedan,SUV,Coupe,Truck" splits into 4 and gives false. "All Makes" with "Sedan" gives true,
     * as does any make with 3 body types.
     */
    private fun isSaveSearchVisible(params: SearchParams): Boolean =
        !(params.make.equals("All Makes") && params.bodyType.isNullOrEmpty())
                && !(params.bodyType != null && params.bodyType!!.split(",").size >= 4)

    /**
     * Disabled means not clickable, with gray text and a gray heart; enabled means clickable, with
     * white text and the selector heart. The checked state is left unchanged.
     */
    private fun setupSavedSearchButton(isSaveSearchVisible: Boolean) {
        if (!isSaveSearchVisible) {
            binding.saveSearchBtn.setClickable(false)
            binding.saveSearchBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_button_text_color
                )
            )
            binding.saveSearchBtn.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_heart_gray_default),
                null,
                null,
                null
            )
        } else {
            binding.saveSearchBtn.setClickable(true)
            binding.saveSearchBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.saveSearchBtn.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.heart_white_selector
                ), null, null, null
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Reads the same key as onViewCreated, but does not set hasSavedInstanceState.
        if (savedInstanceState != null) {
            layoutManagerState = savedInstanceState.getParcelable(BUNDLE_RECYCLER_LAYOUT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no layout manager yet, null is stored under the key.
        outState.putParcelable(BUNDLE_RECYCLER_LAYOUT, layoutManager?.onSaveInstanceState())
    }

    /**
     * Uses the RecyclerView's current layout manager rather than the field; does nothing when no
     * state is pending.
     */
    private fun restoreLayoutManagerPosition() {
        if (layoutManagerState != null) {
            val layoutManager = binding.resultsRecycler.layoutManager
            layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }
}
