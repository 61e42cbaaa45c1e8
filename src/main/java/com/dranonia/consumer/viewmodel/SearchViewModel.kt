/*
 * Keeps the current search filters as a SearchParams value in a BehaviorRelay and turns each
 * change into a search through the repository, exposing loading, searching and selection streams
 * to the UI. Each setter copies the latest params into SearchParams.Builder, changes one part, and
 * pushes the result back into the relay. The first init pipeline drops repeats, filters, debounces
 * and switchMaps those params into a search. Tracking, beacon and pillar methods read both the
 * latest params and the last search result, so they need a result to have arrived first.
 */
package com.dranonia.consumer.viewmodel

import android.arch.lifecycle.ViewModel
import android.text.TextUtils
import android.util.Pair
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.navigation.SearchNavigator
import com.dranonia.consumer.persistence.db.entity.VehicleEntity
import com.dranonia.consumer.repository.AccountRepository
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.ListingRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SearchResponse
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.BeaconService
import com.dranonia.consumer.util.TrackingService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

open class SearchViewModel(private val searchRepository: ListingRepository, protected val userAccountRepository: AccountRepository, private val accountSearchesRepository: AccountSearchesRepository, protected val trackingService: TrackingService, protected val beaconService: BeaconService, protected val firebaseTracking: FirebaseTracking, protected val resourceProvider: ResourceProvider, private val apptentiveHelper: ApptentiveHelper) : ViewModel() {

    /**
     * Every navigation call goes through ?., so nothing happens while no navigator is set.
     */
    var navigator: SearchNavigator? = null
    /**
     * Holds both init subscriptions and every save request; onCleared disposes them together.
     */
    protected val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Created without a default, so searchResult.value stays null until a result is accepted;
     * sendBeaconResults, trackingServiceAccept and getPillarValue call data() on it and must run
     * only after that.
     */
    protected val searchResult: BehaviorRelay<Resource<SearchResponse>> = BehaviorRelay.create<Resource<SearchResponse>>()
    /**
     * Seeded with the defaults so subscribers get params at once; every setter reads .value and
     * replaces it, which makes this relay the only record of the current filters.
     */
    protected val searchParams: BehaviorRelay<SearchParams> = BehaviorRelay.createDefault<SearchParams>(createDefaultParams())
    private val searching: BehaviorRelay<Boolean> = BehaviorRelay.create<Boolean>()
    /**
     * Copied into the params by most filter setters, so once setSelectedRadius turns it off, later
     * filter changes keep radiusEnabled false until setRadiusEnabled restores it.
     */
    private var radiusEnabled = true
    private var pageSize: Int = 0
    /**
     * Seeded with an empty Throwable so the relay always holds a value.
     */
    protected val searchError: BehaviorRelay<Throwable> = BehaviorRelay.createDefault<Throwable>(Throwable())

    protected fun createDefaultParams(): SearchParams {
        // For example, the defaults are radius 50, radius enabled and sort BEST, with no make,
        // model, body type or zip set.
        return SearchParams.Builder().radius(50).radiusEnabled(true).sort(Sort.BEST.name).build()
    }

    /**
     * In the first pipeline, repeats are dropped by compareSearchParams before the filter runs.
     * Debounce lets params that arrive within 10 ms of each other produce one search, and LATEST
     * keeps only the newest pending params. switchMap drops a running search as soon as newer
     * params pass.
     */
    init {
        // Runs a search whenever the search params settle on a new valid value
        disposables.add(searchParams
                .doOnNext(logSearchParams)
                .distinctUntilChanged(compareSearchParams)
                .doOnNext(logSearchRequest)
                .filter(requestFilter(this))
                .doOnNext(logDebounced)
                .debounce(10L, TimeUnit.MILLISECONDS)
                .doOnNext(onDebounced(this))
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap(switchToSearch(this))
                .subscribe(onSearchResult(this), onSearchFailure(this)))

        // Has no distinct or filter step, so every emission, including repeats and invalid params,
        // reaches toSearchResultState; switchMapSingle drops the pending Single when newer params
        // arrive.
        disposables.add(searchParams
                .switchMapSingle(toSearchResultState(this))
                .subscribe(onSearchResultState(this)))
    }

    /**
     * switchMap makes the loading stream follow only the latest params; subscription happens on
     * the io scheduler.
     */
    fun observeSearchResultsLoading(): Observable<Boolean> {
        return searchParams
                .switchMap(searchStateFor(this))
                .subscribeOn(Schedulers.io())
    }

    /**
     * distinctUntilChanged compares the mapped pairs, so an unchanged searching state is not
     * emitted again.
     */
    fun observeSearchingState(): Observable<Pair<Boolean, Int>> {
        return searching
                .map(searchingState(this))
                .distinctUntilChanged()
    }

    fun observeVehicleSelection(): Observable<Pair<String, String>> {
        return searchParams
                .map(selectedPair(this))
                .map(selectedSelection(this))
                .distinctUntilChanged()
    }

    /**
     * Uses the params current at call time; later filter changes do not affect the returned
     * Single.
     */
    fun fetchNextPage(): Single<Int> {
        return searchRepository.fetchNextPage(searchParams.value)
    }

    fun setFeature(feature: String) {
        Timber.d("setFeature(): %s", feature)
        searchParams.accept(SearchParams.Builder(searchParams.value).feature(feature).radiusEnabled(radiusEnabled).build())
    }

    fun setSortOption(sort: String) {
        Timber.d("setSortOption(): %s", sort)
        searchParams.accept(SearchParams.Builder(searchParams.value).sort(sort).build())
        // Runs after accept, so the beacon sees the params with the new sort already applied.
        beaconService.sendSortBeacon(searchParams.value)
        trackingService.trackSortChange()
    }

    /**
     * Logged-out users are sent to sign-in with the current params instead of saving. A successful
     * save result is ignored and failures go to onSaveFailure on the main thread.
     */
    fun saveSearch() {
        if (userAccountRepository.isLoggedIn()) {
            disposables.add(accountSearchesRepository.saveSearch(searchParams.value)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignoreSaveResult, onSaveFailure(this)))
        } else {
            navigator?.openSignIn(searchParams.value)
        }
    }

    fun openFilters() {
        trackingService.trackFiltersOpened()
    }

    /**
     * Disposing here ends the search pipelines and any pending saves together with the ViewModel.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun shareSearch() {
        beaconService.sendLandingPageBeacon()
    }

    fun trackPriceTap() {
        trackingService.trackPriceTap()
    }

    fun trackMileageTap() {
        trackingService.trackMileageTap()
    }

    fun trackYearTap() {
        trackingService.trackYearTap()
    }

    fun trackColorTap() {
        trackingService.trackColorTap()
    }

    protected fun sendBeaconResults() {
        beaconService.sendSearchBeacon(searchParams.value, searchResult.value.data())
    }

    fun setInteriorColor(interiorColor: String) {
        Timber.d("setInteriorColor(): %s", interiorColor)
        searchParams.accept(SearchParams.Builder(searchParams.value).interiorColor(interiorColor).radiusEnabled(radiusEnabled).build())
    }

    fun setOneOwnerFilter(oneOwner: Boolean) {
        Timber.d("setOneOwnerFilter(): %s", oneOwner)
        searchParams.accept(SearchParams.Builder(searchParams.value).oneOwner(oneOwner).radiusEnabled(radiusEnabled).build())
    }

    fun setCertifiedPreOwnedFilter(certified: Boolean) {
        Timber.d("setCertifiedPreOwnedFilter(): %s", certified)
        searchParams.accept(SearchParams.Builder(searchParams.value).certifiedPreOwned(certified).radiusEnabled(radiusEnabled).build())
    }

    fun setEngine(engine: String) {
        Timber.d("setEngine(): %s", engine)
        searchParams.accept(SearchParams.Builder(searchParams.value).engine(engine).radiusEnabled(radiusEnabled).build())
    }

    fun setDriveType(driveType: String) {
        Timber.d("setDriveType(): %s", driveType)
        searchParams.accept(SearchParams.Builder(searchParams.value).driveType(driveType).radiusEnabled(radiusEnabled).build())
    }

    fun setServiceRecordsFilter(serviceRecords: Boolean) {
        Timber.d("setServiceRecordsFilter(): %s", serviceRecords)
        searchParams.accept(SearchParams.Builder(searchParams.value).serviceRecords(serviceRecords).radiusEnabled(radiusEnabled).build())
    }

    fun setTransmission(transmission: String) {
        Timber.d("setTransmission(): %s", transmission)
        searchParams.accept(SearchParams.Builder(searchParams.value).transmission(transmission).radiusEnabled(radiusEnabled).build())
    }

    fun trackingServiceAccept() {
        trackingService.trackSearchResults(searchParams.value, searchResult.value.data())
    }

    fun currentSearchParams(): SearchParams {
        return searchParams.value
    }

    fun setTrim(trim: String) {
        Timber.d("setTrim(): %s", trim)
        searchParams.accept(SearchParams.Builder(searchParams.value).trim(trim).radiusEnabled(radiusEnabled).build())
    }

    fun setEnteredZip(zip: String?) {
        Timber.d("setEnteredZip(): %s", zip)
        // radiusEnabled is not passed, so the value copied from the current params is kept; a null
        // zip makes isValidSearch return false.
        searchParams.accept(SearchParams.Builder(searchParams.value).zip(zip).build())
    }

    protected fun setRadiusEnabled(enabled: Boolean) {
        radiusEnabled = enabled
    }

    /**
     * Nothing is emitted when the make is unchanged. A new make starts from the defaults and keeps
     * only the zip, so a make change with minYear 2015 set gives params with just make, zip,
     * radius 50 and sort BEST, typed 1001.
     */
    open fun setSelectedMake(make: String?) {
        Timber.d("setSelectedMake(): %s", make)
        val value = searchParams.value
        if (value.make() != make) {
            val builder = SearchParams.Builder(createDefaultParams()).make(make).searchType(1001).zip(value.zip())
            searchParams.accept(builder.build())
        }
    }

    fun runSearch(searchParams: SearchParams) {
        Timber.d("runSearchParams(): %s", searchParams.summary())
        // Replaces the params wholesale; the radiusEnabled field is not applied to them.
        this.searchParams.accept(searchParams)
    }

    fun setFuelType(fuelType: String) {
        Timber.d("setFuelType(): %s", fuelType)
        searchParams.accept(SearchParams.Builder(searchParams.value).fuelType(fuelType).radiusEnabled(radiusEnabled).build())
    }

    fun setSelectedRadius(radius: Int) {
        Timber.d("setSelectedRadius(): %s", radius)
        // The field is cleared before the build, so this emission and every later filter setter
        // carry radiusEnabled false.
        radiusEnabled = false
        searchParams.accept(SearchParams.Builder(searchParams.value).radius(radius).radiusEnabled(radiusEnabled).build())
    }

    fun setYearBound(min: Int, max: Int) {
        Timber.d("setYearBound() min %s, max %s", min, max)
        val value = searchParams.value
        // Emits only when either bound differs from the current params.
        if (value.minYear() != min || value.maxYear() != max) {
            val builder = SearchParams.Builder(searchParams.value).minYear(min).maxYear(max)
            searchParams.accept(builder.radiusEnabled(radiusEnabled).build())
        }
    }

    fun resetFilters() {
        val current = searchParams.value
        // Everything except searchType and zip returns to the defaults, including radiusEnabled
        // true, whatever the field holds.
        val builder = SearchParams.Builder(createDefaultParams()).searchType(current.searchType()).zip(current.zip())
        searchParams.accept(builder.build())
    }

    fun setNoAccidentsFilter(noAccidents: Boolean) {
        Timber.d("setNoAccidentsFilter(): %s", noAccidents)
        searchParams.accept(SearchParams.Builder(searchParams.value).noAccidents(noAccidents).radiusEnabled(radiusEnabled).build())
    }

    open fun setSelectedModel(model: String?) {
        Timber.d("setSelectedModel(): %s", model)
        val current = searchParams.value
        // A new model keeps make and zip but drops every other filter and sets type 1001; the same
        // model emits nothing.
        if (current.model() != model) {
            val builder = SearchParams.Builder(createDefaultParams()).model(model).make(current.make()).searchType(1001).zip(current.zip())
            searchParams.accept(builder.build())
        }
    }

    fun setPersonalUseFilter(personalUse: Boolean) {
        Timber.d("setPersonalUseFilter(): %s", personalUse)
        searchParams.accept(SearchParams.Builder(searchParams.value).personalUse(personalUse).radiusEnabled(radiusEnabled).build())
    }

    fun setSearchType(searchType: SearchType) {
        Timber.d("setSearchType(): %s", searchType.name)
        val value = searchParams.value
        // The params get radiusEnabled true, but the radiusEnabled field is left unchanged. Search
        // types not matched below change only the code.
        val builder = SearchParams.Builder(value).searchType(searchType.code).radiusEnabled(true)
        when (searchType) {
            SearchType.TYPE_MAKE_AND_MODEL -> {
                builder.bodyType(null).maxPrice(0) // clear body style and max price
            }
            SearchType.TYPE_BODY_STYLE_AND_PRICE -> builder.make(null).model(null).certifiedPreOwned(false) // clear make, model and certified pre-owned filter
        }
        searchParams.accept(builder.build())
    }

    fun setSelectedBodyType(bodyType: String?) {
        Timber.d("setSelectedBodyType(): %s", bodyType)
        val value = searchParams.value
        if (value.bodyType() != bodyType) {
            // With a make set, the current filters are kept and the type stays 1001. Without one,
            // the defaults are used with type 1002, so choosing a body type with an empty make
            // gives defaults, that body type and the zip.
            val startingBuilder = if (!TextUtils.isEmpty(value.make())) value else createDefaultParams()
            val builder = SearchParams.Builder(startingBuilder).bodyType(bodyType).searchType(if (!TextUtils.isEmpty(value.make())) 1001 else 1002).zip(value.zip())
                    .radiusEnabled(radiusEnabled)
            searchParams.accept(builder.build())
        }
    }

    fun setMileageBound(min: Int, max: Int) {
        Timber.d("setMileageBound() min: %s, max: %s", min, max)
        searchParams.accept(SearchParams.Builder(searchParams.value).minMileage(min).maxMileage(max).radiusEnabled(radiusEnabled).build())
    }

    fun setExteriorColor(exteriorColor: String) {
        Timber.d("setExteriorColor(): %s", exteriorColor)
        searchParams.accept(SearchParams.Builder(searchParams.value).exteriorColor(exteriorColor).radiusEnabled(radiusEnabled).build())
    }

    fun setPriceBound(min: Int, max: Int) {
        Timber.d("setPriceBound() min: %s, max: %s", min, max)
        searchParams.accept(SearchParams.Builder(searchParams.value).minPrice(min).maxPrice(max).radiusEnabled(radiusEnabled).build())
    }

    /**
     * Returns the value of the first pillar combo whose name equals facetName. It returns -1 when
     * the result has no facets or no name matches, so a missing facet and a value of -1 look the
     * same.
     */
    fun getPillarValue(facetName: String): Int {
        val searchResult = searchResult.value
        val resultMeta = searchResult.data().meta()
        Timber.d("Pillars Total Count: %d", resultMeta.totalCount())

        if (resultMeta.facets() == null) {
            return -1
        }

        for (pc in resultMeta.facets()!!.pillarCombos) {
            if (facetName == pc.name) {
                Timber.d("Pillars name: %s, value: %d ", pc.name, pc.value)
                return pc.value
            }
        }

        return -1
    }

    // A search needs a zip plus a make (1001) or a body type (1002)
    protected fun isValidSearch(searchParams: SearchParams): Boolean {
        // Any other searchType code is invalid.
        return when (searchParams.searchType()) {
            1001 -> searchParams.make() != null && searchParams.zip() != null
            1002 -> searchParams.bodyType() != null && searchParams.zip() != null
            else -> false
        }
    }

    fun openResultDetail(key: String, position: Int) {
        val params = searchParams.value
        // The beacon uses the last search result, so a result must exist before a detail opens.
        sendBeaconResults()
        firebaseTracking.logResultTap()
        firebaseTracking.logDetailOpened()
        navigator?.openResultDetail(key, params, position)
    }

    fun openResults(position: Int, isFromRecentSearches: Boolean) {
        trackingService.trackResultsOpened()
        firebaseTracking.logResultsOpened()
        navigator?.openResults(searchParams.value, position, isFromRecentSearches)
    }

    fun openVehicleDetail(vehicle: VehicleEntity) {
        // A leadStatus of 1 shows a message instead of details; every other status opens details
        // by listingId.
        when (vehicle.leadStatus) {
            1 -> navigator?.showMessage(2131820995)
            else -> navigator?.showVehicleDetails(vehicle.listingId)
        }
    }
}
