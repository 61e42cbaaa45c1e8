/*
 * Holds the state of a car-search screen and reruns the search whenever that state changes.
 * Setters build a new SearchParams, either from the relay's current value or from the defaults,
 * and push it into searchParams. The init pipeline then filters out incomplete params and
 * debounces bursts. It cancels any search still in flight and publishes each Resource to
 * searchResult, raising and lowering the searching flag around it. A second subscription
 * recomputes extendedRadius for every params value, and most filter setters copy it into the
 * radius they emit. The other methods expose title, status and saved state as observables and
 * forward navigation and tracking calls to the navigator and tracking services.
 */
package com.dranonia.consumer.search.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Pair

import androidx.lifecycle.ViewModel

import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.exception.ConflictException
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.featuretest.OptimizelyService
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.search.data.db.SearchResult
import com.dranonia.consumer.search.repository.SearchRepository
import com.dranonia.consumer.search.view.navigation.SearchNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.FollowListContext
import com.dranonia.consumer.tracking.omniture.context.MainLinkContext
import com.dranonia.consumer.tracking.omniture.context.SearchResultContext
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.tracking.omniture.state.UCLState
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.extensions.addOrRemoveFacet
import com.dranonia.consumer.util.extensions.formatFacets
import com.dranonia.consumer.util.extensions.removeDuplicateFacet
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.SearchParams
import com.dranonia.consumer.viewmodel.SearchType
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Open so subclasses can override setSelectedMake, setSelectedModel and isFilterSearch. Every Rx
 * subscription it makes goes into compositeDisposable, which is disposed in onCleared.
 */
open class SearchViewModel(
    private val searchRepository: SearchRepository,
    protected val userAccountRepository: UserAccountRepository,
    private val accountSearchesRepository: AccountSearchesRepository,
    protected val omnitureService: OmnitureService,
    protected val uclTrackingService: UCLTrackingService,
    protected val firebaseTracking: FirebaseTracking,
    protected val resourceProvider: IResourceProvider,
    private val apptentiveHelper: ApptentiveHelper,
    private val userMessageRepository: UserMessageRepository
) : ViewModel() {

    var newLeadSubmissionExperiment: NewLeadSubmissionExperiment? = null
        get() = field
        set(value) { field = value }

    /**
     * Every navigation or message call goes through a safe call, so while this is null those
     * actions are silently skipped.
     */
    var searchNavigator: SearchNavigator? = null

    protected var compositeDisposable = CompositeDisposable()
    /**
     * Holds the latest Resource from the search pipeline, including non-final statuses.
     * getSearchStatus, trackSearchResults and getCountForPillarComboFacet read its value with !!,
     * so they expect a result with data to be present.
     */
    protected val searchResult = BehaviorRelay.create<Resource<SearchResult>>()
    /**
     * Seeded with the defaults, so value!! in the setters never sees an empty relay. Because it is
     * a BehaviorRelay, a new subscriber (such as the switchMap after a refresh) gets the current
     * params replayed at once.
     */
    protected val searchParams = BehaviorRelay.createDefault(getDefaultSearch())
    /**
     * True from the moment debounced params pass the filter until a SUCCESS or ERROR resource
     * arrives.
     */
    private val searching = BehaviorRelay.create<Boolean>()
    /**
     * Starts true and becomes false only through setSelectedRadius. From then on, every filter
     * setter that copies this field emits dynamicRadius false as well.
     */
    protected var dynamicRadius = true
    protected var tpVariation = ""
    protected var targetedPlacementAttr = TargetedPlacementAttr()
    /**
     * Starts at false so the init pipeline subscribes to searchParams immediately. Each later
     * value only restarts that inner subscription.
     */
    private val swipeToRefreshRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * A fresh Throwable with no message means "no error": each SUCCESS, or an ERROR without a
     * throwable, publishes one, so observers must tell it apart from a real failure.
     */
    protected val errorOccurred: BehaviorRelay<Throwable> = BehaviorRelay.createDefault(Throwable())
    var bestMatchSortEnabled = false
    /**
     * Last value computed by getExtendedRadius for the current params. It stays 0 until the first
     * computation completes.
     */
    private var extendedRadius: Int = 0
    private var oneClickEnabled: Boolean = false
    /** When the page last reported to the search beacon was stored. */
    private var trackedPageTime: Long = 0

    /**
     * These fields live in the companion, so they are shared by every instance of this view model
     * and survive it.
     */
    companion object {
        /**
         * The last params reported by sendSRPOmnitureDetails, used to report each distinct query
         * string only once.
         */
        var searchParamsTemp: SearchParams? = null
        const val ALL_MODEL_TAG = "All Models"
        const val ALL_MAKE_TYPE = 1000
        /**
         * Body-type facets gathered by setSelectedBodyType while the filter is open. Setting a
         * make or model clears them.
         */
        var bodyTypes: String? = ""
        /**
         * Gate read by the search pipeline's filter: false stops searches, for example after
         * switching to body-style search, until setSelectedBodyType or a make-and-model type sets
         * it back to true.
         */
        var doSearch: Boolean? = true
    }

    val loginObservable: Observable<Boolean> = userAccountRepository.observeLoginStatus

    init {
        // Each refresh restarts the switchMap, and the replayed current params flow through the
        // same steps again.
        compositeDisposable.add(swipeToRefreshRelay
            .switchMap { searchParams }
            .doOnNext {
                Timber.d("Update SearchParams for saved searches!")
                // Reads the relay's value rather than the emitted item; the two are the same value
                // here, because the relay just emitted it.
                accountSearchesRepository.setSearchParams(searchParams.value!!)
            }
            .doOnNext { params ->
                Timber.d("SearchParams emitted: %s", params.queryString)
            }
            .filter { hasEnoughParams(it) && (doSearch!!) }
            .doOnNext { Timber.d("Has enough params..") }
            .debounce(10L, TimeUnit.MILLISECONDS)
            .doOnNext {
                searching.accept(true)
                Timber.d("-------Search params are good to go!------")
                apptentiveHelper.engage("run_search")
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { searchRepository.getSearchResults(it, false) }
            .subscribe({ searchResultResource: Resource<SearchResult> ->
                searchResult.accept(searchResultResource)
                // Loading-type resources are forwarded to searchResult but leave searching and
                // errorOccurred untouched. Only a final status clears the flag.
                if (searchResultResource.status === Status.SUCCESS ||
                    searchResultResource.status === Status.ERROR) {
                    searching.accept(false)
                    errorOccurred.accept(
                        if (searchResultResource.status === Status.ERROR && searchResultResource.throwable != null)
                            searchResultResource.throwable!!
                        else Throwable()
                    )
                }
            }) { error ->
                Timber.e(error)
                // Once an error reaches this handler, the Rx stream has terminated, so no further
                // searches run for this view model, even on refresh.
                searchNavigator?.showMessageForGenericThrowable(error)
            })

        compositeDisposable.add(searchParams
            .switchMapSingle {
                // switchMapSingle drops the radius request for older params when newer ones
                // arrive, so extendedRadius always follows the latest params.
                searchRepository.getExtendedRadius(it)
            }
            .subscribe {
                extendedRadius = it
            })

        compositeDisposable.add(userMessageRepository.getOneClickEnabled().subscribe { enabled ->
            oneClickEnabled = enabled
        })
    }

    fun isSavedSearch(): Observable<Boolean> {
        // switchMap re-queries the saved state each time updateSearchParams emits and discards the
        // answer for older params. The work is subscribed on the io scheduler.
        return accountSearchesRepository.updateSearchParams()
                .switchMap { accountSearchesRepository.isSavedAsAccountSearch(it) }
                .subscribeOn(Schedulers.io())
    }

    fun getSearchStatus(): Observable<Pair<Boolean, Int>> {
        // While searching, this yields (true, 0). Otherwise it yields (false, total) from the last
        // result, which must have data or the !! throws. distinctUntilChanged compares the Pair by
        // content, so a repeated status is emitted once.
        return searching
                .map { if (it) Pair(true, 0) else Pair(false, searchResult.value!!.data!!.metadata.total) }
                .distinctUntilChanged()
    }

    fun getTitleAndSubtitle(): Observable<Pair<String, String>> {
        return searchParams
                .map { Pair(hasEnoughParams(it), it) }
                .map {
                    // Incomplete params, as judged by hasEnoughParams, always produce the generic
                    // search title with an empty subtitle.
                    if (it.first) {
                        val params = it.second
                        val title = if (params.searchType === SearchType.TYPE_MAKE_AND_MODEL) {
                            // Example: make "All Makes" and model null gives the title "<any
                            // make>, <any model>" from the string resources.
                            val make = if (params.make.isNullOrEmpty() || (params.make == "All Makes")) {
                                resourceProvider.getString(R.string.title_any_make)
                            } else {
                                params.make
                            }
                            val model = if (params.model.isNullOrEmpty()) {
                                resourceProvider.getString(R.string.title_any_model)
                            } else {
                                params.model
                            }
                            "$make, $model"
                        } else {
                            // A body-style search with no body type yet falls back to the generic
                            // title and skips the zip subtitle.
                            if (params.bodyType.isNullOrEmpty()) {
                                return@map Pair(resourceProvider.getString(R.string.title_search_cars), "")
                            }
                            val bodyType = params.bodyType.formatFacets()
                            // An upperPrice of 0 or less means no price limit, so the "any price"
                            // label is used.
                            val maxPrice = if (params.upperPrice > 0) {
                                resourceProvider.getString(R.string.label_price_under, params.upperPrice)
                            } else {
                                resourceProvider.getString(R.string.label_price_any)
                            }
                            "$bodyType, $maxPrice"
                        }

                        val subtitle = resourceProvider.getString(R.string.near_zip_subtitle, params.zipCode.toString())
                        Pair(title, subtitle)
                    } else {
                        Pair(resourceProvider.getString(R.string.title_search_cars), "")
                    }
                }.distinctUntilChanged()
    }

    /**
     * Called from the searchParams field initializer during construction, and used again to drop
     * all filters when a make or model changes.
     */
    protected fun getDefaultSearch(): SearchParams {
        return SearchParams.Builder()
            .radius(50)
            .dynamicRadius(true)
            .sortValue("BEST")
            .branch(false)
            .build()
    }

    fun fetchNextPage(): Maybe<Int> {
        // The current params must be set; the sort flag is passed so the repository can page
        // best-match results differently.
        return searchRepository.fetchNextPage(searchParams.value!!, bestMatchSortEnabled)
    }

    fun clearTemporaryFlags() {
        // Resets the flag to false, as on a non-"BEST" sort, until setSortOption sets it again.
        bestMatchSortEnabled = false
    }

    // region Search Params setters
    protected fun hasEnoughParams(searchParams: SearchParams): Boolean {
        return when (searchParams.type) {
            SearchParams.TYPE_MAKE_AND_MODEL -> {
                // A model of ALL_MODEL_TAG blocks the search. Example: after
                // setSelectedMake("Ford") sets the model to ALL_MODEL_TAG, nothing runs until a
                // model is chosen. setSelectedMake("All Makes") sets the model to "" instead, so
                // it can search at once.
                searchParams.make != null && searchParams.zipCode != null && searchParams.model != ALL_MODEL_TAG
            }
            SearchParams.TYPE_BODY_STYLE_AND_PRICE -> {
                searchParams.bodyType != null && searchParams.zipCode != null
            }
            else -> {
                // Any other type code never triggers a search.
                false
            }
        }
    }

    fun setSearchType(searchType: SearchType) {
        Timber.d("setSearchType(): %s", searchType.name)
        val searchParamsBuilder = SearchParams.Builder(searchParams.value!!)
        searchParamsBuilder.type(searchType.code)
        when (searchType) {
            SearchType.TYPE_MAKE_AND_MODEL -> {
                // A pending results-page deep link keeps its body type. The flag is consumed here,
                // so only the first switch after the link keeps it.
                if (!UclApplication.isSRPDeepLink) {
                    searchParamsBuilder.bodyType(null)   // reset body type
                } else {
                    UclApplication.isSRPDeepLink = false
                }
                doSearch = true
            }
            SearchType.TYPE_BODY_STYLE_AND_PRICE -> {
                searchParamsBuilder.make(null)
                searchParamsBuilder.model(null)
                searchParamsBuilder.certifiedPreOwned(false)
                // Stops searching until a body type is committed through setSelectedBodyType,
                // which sets doSearch back to true.
                doSearch = false
            }
            else -> {
            }
        }

        searchParams.accept(searchParamsBuilder.build())
    }

    open fun setSelectedMake(make: String?) {
        Timber.d("setSelectedMake(): %s", make)
        val prevParams = searchParams.value!!
        // The comparison is case-sensitive. "All Makes" with no body type starts from the defaults
        // with model "" and keeps only the zip, so the next pipeline pass can search every make.
        if (make.equals("All Makes", false) && prevParams.bodyType.isNullOrEmpty()) {
            val params = SearchParams.Builder(getDefaultSearch())
                    .make(make)
                    .model("")
                    .type(SearchParams.TYPE_MAKE_AND_MODEL)
                    .zipCode(prevParams.zipCode)
                    .build()
            searchParams.accept(params)
        } else if (prevParams.make != make) {
            val params = SearchParams.Builder(getDefaultSearch())
                    .make(make)
                    .model(ALL_MODEL_TAG)
                    .type(SearchParams.TYPE_MAKE_AND_MODEL)
                    .zipCode(prevParams.zipCode)
                    .build()
            searchParams.accept(params)
        }
        bodyTypes = ""
    }

    open fun setSelectedModel(model: String?) {
        Timber.d("setSelectedModel(): %s", model)
        val params: SearchParams = searchParams.value!!
        if (params.model != model) {
            // Changing the model keeps only the make and zip and resets every other filter to the
            // defaults. The same model emits nothing.
            val searchParams = SearchParams.Builder(getDefaultSearch())
                .model(model)
                .make(params.make)
                .type(SearchParams.TYPE_MAKE_AND_MODEL)
                .zipCode(params.zipCode)
                .build()
            this.searchParams.accept(searchParams)
        }
        bodyTypes = ""
    }

    fun setEnteredZip(zip: String?) {
        Timber.d("setEnteredZip(): %s", zip)
        val searchParams = searchParams.value!!
        // Only the zip changes; a null zip makes hasEnoughParams fail, so no search runs.
        this.searchParams.accept(SearchParams.Builder(searchParams)
            .zipCode(zip)
            .build())
    }

    fun setSelectedBodyType(bodyType: String?, setBodyType: Boolean) {
        Timber.d("setSelectedBodyType(): %s", bodyType)
        doSearch = true
        // With setBodyType false, the facet is only toggled in the shared bodyTypes string and
        // nothing is emitted. Passing true commits the gathered facets as a new search.
        if (setBodyType) {
            val params = searchParams.value!!
            // The passed bodyType wins (the filter's Done passes the accumulated ones); the
            // accumulated ones are used only when nothing was passed.
            bodyTypes = if (bodyType != "") bodyType else bodyTypes
            // Without a make, the defaults replace the current params, so other filters are
            // dropped and the search becomes a body-style search.
            val currentParams = if (!TextUtils.isEmpty(params.make)) params else getDefaultSearch()

            val searchParams = SearchParams.Builder(currentParams)
                .bodyType(bodyTypes)
                .type(if (TextUtils.isEmpty(params.make)) SearchParams.TYPE_BODY_STYLE_AND_PRICE else SearchParams.TYPE_MAKE_AND_MODEL)
                .zipCode(params.zipCode)
                .dynamicRadius(dynamicRadius)
                .radius(extendedRadius)
                .build()

            this.searchParams.accept(searchParams)
        } else {
            // Both bodyTypes and bodyType must be non-null here. A facet already present is
            // toggled off, and duplicates are then removed.
            bodyTypes = removeDuplicateFacet(addOrRemoveFacet(bodyTypes!!, bodyType!!))
        }
    }

    fun setSelectedPriceRange(upperPrice: Int) {
        Timber.d("setSelectedPriceRange(): %s", upperPrice)
        val params = searchParams.value!!
        // Like the other filter setters below, this copies the current params, changes one field
        // and reapplies dynamicRadius and extendedRadius.
        searchParams.accept(SearchParams.Builder(params)
            .upperPrice(upperPrice)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setSelectedRadius(radius: Int) {
        Timber.d("setSelectedRadius(): %s", radius)
        // Choosing a radius by hand switches off dynamic radius for this instance, and later
        // setters keep sending it off.
        dynamicRadius = false
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .radius(radius)
            .dynamicRadius(dynamicRadius)
            .build())
    }

    fun setNoAccidentsFilter(noAccidents: Boolean) {
        Timber.d("setNoAccidentsFilter(): %s", noAccidents)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .noAccidents(noAccidents)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setServiceRecordsFilter(withRecords: Boolean) {
        Timber.d("setServiceRecordsFilter(): %s", withRecords)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .serviceRecords(withRecords)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setPersonalUseFilter(personalUse: Boolean) {
        Timber.d("setPersonalUseFilter(): %s", personalUse)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .personalUse(personalUse)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setOneOwnerFilter(oneOwner: Boolean) {
        Timber.d("setOneOwnerFilter(): %s", oneOwner)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .oneOwner(oneOwner)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setTpParameters(position: String, valueBadges: String, qualityThreshold: Double) {
        Timber.d("setTargetedPlacement(): position %s, valueBadges %s, qualityThreshold %s",
            position, valueBadges, qualityThreshold)

        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .tpPositons(position)
            .tpValueBadges(valueBadges)
            .tpQualityThreshold(qualityThreshold)
            .build())
    }

    fun setCertifiedPreOwnedFilter(certified: Boolean) {
        Timber.d("setCertifiedPreOwnedFilter(): %s", certified)
        val params = searchParams.value!!
        // Unlike most filter setters, this one does not set the radius, so the current params keep
        // whatever radius they already had.
        searchParams.accept(SearchParams.Builder(params)
            .certifiedPreOwned(certified)
            .dynamicRadius(dynamicRadius)
            .build())
    }

    fun setYearBound(lowerYear: Int, upperYear: Int) {
        Timber.d("setYearBound() min %s, max %s", lowerYear, upperYear)
        val params = searchParams.value!!
        // Emits only when either bound differs, so reapplying the same years does not rerun the
        // search.
        if (params.lowerYear != lowerYear || params.upperYear != upperYear) {
            val searchParams = this.searchParams.value!!
            this.searchParams.accept(SearchParams.Builder(searchParams)
                .lowerYear(lowerYear)
                .upperYear(upperYear)
                .dynamicRadius(dynamicRadius)
                .radius(extendedRadius)
                .build())

        }
    }

    fun setPriceBound(lowerPrice: Int, upperPrice: Int) {
        Timber.d("setPriceBound() min: %s, max: %s", lowerPrice, upperPrice)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .lowerPrice(lowerPrice)
            .upperPrice(upperPrice)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setMileageBound(lowerMileage: Int, upperMileage: Int) {
        Timber.d("setMileageBound() min: %s, max: %s", lowerMileage, upperMileage)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .lowerMileage(lowerMileage)
            .upperMileage(upperMileage)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setExteriorColor(exteriorColor: String) {
        Timber.d("setExteriorColor(): %s", exteriorColor)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .exteriorColor(exteriorColor)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setTrim(trim: String) {
        Timber.d("setTrim(): %s", trim)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .trim(trim)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setTransmission(transmission: String) {
        Timber.d("setTransmission(): %s", transmission)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .transmission(transmission)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setEngine(engine: String) {
        Timber.d("setEngine(): %s", engine)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .engine(engine)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setFuelType(fuelType: String) {
        Timber.d("setFuelType(): %s", fuelType)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .fuel(fuelType)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setDriveType(driveType: String) {
        Timber.d("setDriveType(): %s", driveType)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .driveType(driveType)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setInteriorColor(interiorColor: String) {
        Timber.d("setInteriorColor(): %s", interiorColor)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .interiorColor(interiorColor)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setFeature(feature: String) {
        Timber.d("setFeature(): %s", feature)
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params)
            .features(feature)
            .dynamicRadius(dynamicRadius)
            .radius(extendedRadius)
            .build())
    }

    fun setSortOption(label: String, value: String) {
        Timber.d("setSortOption(): %s", value)
        // Only the value "BEST" turns on best-match paging for fetchNextPage.
        bestMatchSortEnabled = value == "BEST"
        val params = searchParams.value!!
        searchParams.accept(SearchParams.Builder(params).sortValue(value).sortLabel(label).build())
        // Runs after the accept, so the beacon receives the params that include the new sort.
        uclTrackingService.beaconService.sendSortSearch(searchParams.value!!)
        uclTrackingService.trackSearchResultsSort(SearchResultContext.SearchResultTapSort)
        uclTrackingService.trackFacebookSRP()
        uclTrackingService.trackBranchSRPEvent()
    }

    fun sendSRPOmnitureDetails(context: WeakReference<Context>) {
        Timber.d("SearchParams subscribed: %s", searchParams)

        // The same query string is reported only once. Only a non-empty result records it, so an
        // empty result is reported again on each call.
        if (searchParamsTemp != null && searchParamsTemp!!.queryString == searchParams.value?.queryString) {
            return
        }

        val searchResultDefault = searchResult.value
        var vehicles : List<VehicleEntity>? = null
        if (searchResultDefault != null) {
            val data = searchResultDefault.data
            if (data != null) {
                vehicles = data.vehicles
            }
        }

        if (vehicles != null && vehicles.isNotEmpty()) {
            val accountId = userAccountRepository.getAccountId()
            val params = searchParams.value!!
            // The context must still be alive when there are vehicles to report, or the !! throws.
            val contextSRP = context.get()!!
            uclTrackingService.trackUCLState(UCLState.UCLSRPResults(params, vehicles, contextSRP, accountId))
            uclTrackingService.optimizelyService.trackEvent(OptimizelyService.Event.PageSRP())
            searchParamsTemp = currentSearchParams()
        } else if (vehicles != null && vehicles.isEmpty()) {
            val accountId = userAccountRepository.getAccountId()
            uclTrackingService.trackUCLState(UCLState.UCLSRPNoResults.usingAccountId(accountId))
            uclTrackingService.optimizelyService.trackEvent(OptimizelyService.Event.PageSRP())
        }
    }

    fun currentSearchParams(): SearchParams {
        return searchParams.value!!
    }

    /**
     * The search the results screen shows: the same as [currentSearchParams]. Named apart on the
     * JVM from the getter of the searchParams relay.
     */
    @JvmName("searchParamsNow")
    fun getSearchParams(): SearchParams = currentSearchParams()

    fun runSearchParams(searchParams: SearchParams) {
        Timber.d("runSearchParams(): %s", searchParams.queryString)
        // Replaces the params wholesale, with no copying of dynamicRadius or extendedRadius.
        this.searchParams.accept(searchParams)
    }

    fun resetSearchParams() {
        val params = searchParams.value!!
        // Keeps only the search type and zip; every filter returns to its default.
        searchParams.accept(SearchParams.Builder(getDefaultSearch())
            .type(params.type)
            .zipCode(params.zipCode)
            .build())
    }
    // endregion

    // region Methods Opening Activities/Fragments
    fun showResults(key: String, resultCode: Int) {
        // May be null; the navigator receives it as it is, after the tracking calls below.
        val searchParams = searchParams.value

        uclTrackingService.trackSearchResultsFilter(SearchResultContext.SearchResultTapFilter)
        firebaseTracking.trackSRPView()
        firebaseTracking.trackFilterResults()
        searchNavigator?.finishFilterActivityWithResult(key, searchParams, resultCode)

    }

    fun openFilters(requestCode: Int, startedFromActivity: Boolean) {
        firebaseTracking.trackFiltersView()
        searchNavigator?.showFilters(searchParams.value!!, requestCode, startedFromActivity)
    }

    // endregion

    fun toggleSaveSearch(source: TapTracking.Source.SaveSearchSource, isSaved: Boolean) {
        if (userAccountRepository.isLoggedIn()) {
            // The result is observed on the main thread so the navigator's messages are shown from
            // there.
            compositeDisposable.add(accountSearchesRepository.toggleSaveSearch(searchParams.value!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success is tracked only when the caller reports the search as saved
                        // after the toggle.
                        if (isSaved) {
                            uclTrackingService.trackSaveSearch(source)
                        }
                        Timber.d("Toggle save search success")
                    }, { e ->
                        Timber.e(e, "Failed toggle save search")
                        // A ConflictException gets the saved-search limit message; any other error
                        // gets the generic message.
                        if (e is ConflictException) {
                            searchNavigator?.showMessage(R.string.msg_exceed_saved_searches_limit)
                        } else {
                            searchNavigator?.showMessageForGenericThrowable(e)
                        }
                    }))
        } else {
            // Logged-out users are sent to account creation with the current params and the tap
            // source, so the save can follow.
            searchNavigator?.openCreateAccountForSaveSearch(searchParams.value, source)
        }
    }

    fun messageDealer(vehicle: VehicleEntity) {
        // A lead status of 1 shows the already-sent message instead of opening the form.
        if (vehicle.leadStatus == 1.toByte()) {
            searchNavigator?.showMessage(R.string.msg_message_already_sent)
        } else {
            // newLeadSubmissionExperiment must be set before this runs, since
            // openBottomSheetLeadForm reads it with !!.
            newLeadSubmissionExperiment?.activateABTest()
            searchNavigator?.openMessageForm(vehicle.listingId, vehicle.vin, openBottomSheetLeadForm())
        }
    }

    private fun openBottomSheetLeadForm(): Boolean {
        return (newLeadSubmissionExperiment!!.newLeadSubmissionEnabled)
    }

    fun trackMainSearch() {
        omnitureService.trackPageSearchUsedCars()
    }

    fun trackBeaconLandingPage() {
        uclTrackingService.beaconService.sendLandingPageRequest()
    }

    /**
     * The base class reports false; subclasses may override it.
     */
    open fun isFilterSearch(): Boolean {
        return false
    }

    fun trackTapSearchNavigation() {
        uclTrackingService.trackUCLMain(MainLinkContext.DranoniaHomeNavigationSearch)
    }

    fun trackTapFollowingNavigation() {
        uclTrackingService.trackTapFollowedList(FollowListContext.BottomNavigationMain)
    }

    fun trackSearchResults() {
        // Each stored page is reported once, when its vehicles have all arrived; a result shown
        // again (or shown before its vehicles) reports nothing.
        val metadata = searchResult.value!!.data!!.metadata
        // Example: total 45, currentPage 2, pageSize 20 gives min(45, 40) = 40, so the page is
        // reported only once 40 vehicles are held. For page 3 the bound is min(45, 60) = 45.
        if (metadata.lastUpdated == trackedPageTime ||
            searchResult.value!!.data!!.vehicles.size < minOf(metadata.total, metadata.currentPage * metadata.pageSize)) return
        trackedPageTime = metadata.lastUpdated
        // A new search UID is generated only for page 1, so later pages of the same search report
        // with the same UID.
        if (searchResult.value!!.data!!.metadata.currentPage == 1) {
            val uid = UUID.randomUUID().toString()
            targetedPlacementAttr.searchUID = uid
            // An empty tpVariation is reported as "tp-off".
            targetedPlacementAttr.iceVariant = "Targeted Placement Test 1: ${if (tpVariation.isNotEmpty()) tpVariation else "tp-off"}"
        }

        if (searchResult != null) {
            uclTrackingService.beaconService.sendSearchRequest(searchParams.value!!,
                searchResult.value?.data, targetedPlacementAttr)
        }
    }

    override fun onCleared() {
        // Stops every subscription made in init and in toggleSaveSearch.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Returns the value of the first pillar combo whose name matches. It returns -1 when the
     * result has no facets, no combos or no match, and it requires the current result to have
     * data.
     */
    fun getCountForPillarComboFacet(facetName: String): Int {
        val searchResultDefault = this.searchResult.value!!
        val metadata = searchResultDefault.data!!.metadata
        Timber.d("Pillars Total Count: %d", metadata.total)
        if (metadata.searchFacets == null) {
            return -1
        }
        val facets = metadata.searchFacets
        val pillarCombos = facets!!.pillarCombos
        if (pillarCombos != null) {
            for (combo in pillarCombos) {
                if (facetName == combo.name) {
                    Timber.d("Pillars name: %s, value: %d ", combo.name, combo.value)
                    return combo.value
                }
            }
        }

        return -1
    }

    fun refreshSRP() {
        Timber.d("refreshProfile()")
        // The value itself is ignored; emitting it restarts the init pipeline's switchMap, which
        // replays the current params. The refreshed search still passes the completeness filter
        // and debounce.
        swipeToRefreshRelay.accept(true)
    }
}
