/*
 * Drives the vehicle search filter screen from the inherited searchParams and searchStatusSubject
 * streams. Facets are fetched from facetsRepository on the IO scheduler. facetsFullData pairs the
 * facets of the first searchable params with the latest non-null search counts, and every
 * observeUi* method maps that pair into one facet's UI model, merged with non-IO errors.
 * mainFilterState merges six branches of the params stream and folds them with filterUiMapper into
 * a single replayed UiMainFilterState. Zip code events posted through postUiEvent update
 * searchRepository and reach the screen after the stored location.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.BranchSRPObserver
import com.dranonia.consumer.R
import com.dranonia.consumer.event.SearchEvent
import com.dranonia.consumer.event.UiEvent
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followed.FollowedVehiclesRepository
import com.dranonia.consumer.location.LocationRepository
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.BodyTypeRepository
import com.dranonia.consumer.repository.FacetsRepository
import com.dranonia.consumer.repository.MakeRepository
import com.dranonia.consumer.repository.ModelRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SearchRepository
import com.dranonia.consumer.repository.SearchStatus
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.result.FacetsResult
import com.dranonia.consumer.result.ModelsResult
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.ISpotService
import com.dranonia.consumer.tracking.OmnitureService
import com.dranonia.consumer.tracking.UclTrackingService
import com.dranonia.consumer.uimapper.BodyTypeUiMapper
import com.dranonia.consumer.uimapper.ColorUiMapper
import com.dranonia.consumer.uimapper.FacetUiMapper
import com.dranonia.consumer.uimapper.FilterUiMapper
import com.dranonia.consumer.uimapper.MakeUiMapper
import com.dranonia.consumer.uimapper.UiMapper
import com.dranonia.consumer.uimodel.ErrorUiModel
import com.dranonia.consumer.uimodel.UiMainFilterState
import com.dranonia.consumer.uimodel.UiModel
import com.dranonia.consumer.uimodel.ZipEventUiModel
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.text.StringUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.io.IOException

/**
 * Most constructor arguments are only forwarded to InitialSearchViewModel. The ones kept as
 * properties, plus filterUiMapper, searchRepository and resourceProvider captured by property
 * initializers, feed the facet, body type, model and zip streams below.
 */
class FilterViewModel(
        filterUiMapper: FilterUiMapper,
        private val facetsRepository: FacetsRepository,
        private val colorUiMapper: ColorUiMapper,
        private val facetUiMapper: FacetUiMapper,
        rxZip: LocationRepository,
        private val makeRepository: MakeRepository,
        modelRepository: ModelRepository,
        private val bodyTypeRepository: BodyTypeRepository,
        makeUiMapper: MakeUiMapper,
        private val bodyTypeUiMapper: BodyTypeUiMapper,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        searchRepository: SearchRepository,
        followedVehiclesRepository: FollowedVehiclesRepository,
        uiMapper: UiMapper,
        userAccountRepository: UserAccountRepository,
        accountSearchesRepository: AccountSearchesRepository,
        omnitureService: OmnitureService,
        beaconService: BeaconService,
        iSpotService: ISpotService,
        uclTrackingService: UclTrackingService,
        firebaseTracking: FirebaseTracking,
        resourceProvider: ResourceProvider,
        apptentiveHelper: ApptentiveHelper,
        branchSRPObserver : BranchSRPObserver,
) : InitialSearchViewModel(
        rxZip,
        makeRepository,
        modelRepository,
        bodyTypeRepository,
        makeUiMapper,
        bodyTypeUiMapper,
        firebaseRemoteConfig,
        searchRepository,
        followedVehiclesRepository,
        uiMapper,
        userAccountRepository,
        accountSearchesRepository,
        omnitureService,
        beaconService,
        iSpotService,
        firebaseTracking,
        resourceProvider,
        uclTrackingService,
        apptentiveHelper,
        branchSRPObserver,
) {

    // Overrides the parent's flag with a constant true for this screen.
    override val isFilterEnabled: Boolean
        get() = true

    // facets of the first search params combined with the latest search counts
    private val facetsFullData = Observable.combineLatest(
            searchParams.take(1).compose(createFacetsTransformer()),
            searchStatusSubject.filter { it.data != null },
            BiFunction { facets: FacetsResult, counts: Resource<SearchStatus> -> Pair(facets.entity, counts.data) }
    )

    // Runs after facetsFullData is built and before mainFilterState. Only IOExceptions go to
    // errorView, on the main thread; they are dropped while errorView is null. All other errors
    // reach the facet streams through createFilterErrorState. The subscription lives in
    // compositeDisposable, so it ends when that container is cleared.
    init {
        compositeDisposable.add(errorOccurred
                .filter { it is IOException }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errorView?.showError(it) })
    }

    // toSerialized keeps concurrent accepts from interleaving. publish shares one upstream
    // subscription among the six branches. scan folds each branch item into the previous state
    // with filterUiMapper, starting from an empty UiMainFilterState. replay(1) hands the latest
    // state to late subscribers. autoConnect(0) connects at construction time, so facet and model
    // fetches start before any view subscribes; the connection is stored in compositeDisposable.
    private val mainFilterState: Observable<UiMainFilterState> = searchParams
            .toSerialized()
            .publish { shared ->
                Observable.mergeArray(
                        // 1. render convertable search params to ui params
                        shared.distinctUntilChanged { oldItem, newItem ->
                            oldItem.selectedSearchKey() == newItem.selectedSearchKey()
                        }
                                .map { UiFilterEntryItem.ToParamsItemMapper() },

                        // 2. render one item for every new searchable params
                        shared.filter { isSearchable(it) }
                                .distinctUntilChanged { t1, t2 ->
                                    isSameSearch(t1, t2)
                                }
                                .map { UiFilterEntryItem.EmptyFacetItemMapper() },

                        // 3. render search status on changed params
                        shared.distinctUntilChanged { oldParams, newParams ->
                            oldParams.convertableValue() == newParams.convertableValue()
                        }
                                .switchMap { searchStatusSubject }
                                .filter { it.data != null }
                                .map { UiFilterEntryItem.ToFacetStatusMapper(it.data) },

                        // 4. render on facet entity update
                        shared.compose(createFacetsTransformer()),

                        // 5. render empty facet in case params are not searchable
                        shared.filter { !isSearchable(it) }
                                .map { UiFilterEntryItem.EmptyFacetMapper() },

                        // 6. render CPO models facet
                        shared.compose(createModelsFacetTransformer()))
            }
            .scan(UiMainFilterState(), filterUiMapper)
            .replay(1)
            .autoConnect(0) { compositeDisposable.add(it) }

    // A BehaviorSubject replays the last posted event to every new subscriber. Each subscription
    // to zipEventObservable therefore runs its doOnNext again for that event, storing the zip and
    // calling onZipCodeChanged once more.
    private val uiFilterEvents = BehaviorSubject.create<UiEvent>()
    // A valid zip is saved to searchRepository before being emitted. An invalid one is still
    // emitted, carrying the R.string.msg_error_zip text, and searchRepository is left unchanged.
    // The distance is read from searchParams when each event is mapped.
    private val zipEventObservable: Observable<ZipEventUiModel> = uiFilterEvents
            .filter { it is SearchEvent }
            .doOnNext {
                // The type test is repeated because filter does not smart-cast the lambda
                // parameter.
                if (it is SearchEvent && StringUtils.isValidZipCode(it.zipcode)) {
                    searchRepository.lastZipMessage = it.zipcodeMessage
                    searchRepository.lastZipCode = it.zipcode
                    onZipCodeChanged(it.zipcode)
                }
            }
            .map {
                // The cast cannot fail, because the filter above passes only SearchEvent items.
                val event = it as SearchEvent
                ZipEventUiModel(
                        searchParams.value.distance,
                        event.zipcode,
                        event.zipcodeMessage,
                        if (!StringUtils.isValidZipCode(event.zipcode)) resourceProvider.getString(R.string.msg_error_zip) else null
                )
            }
    // defer delays reading the stored zip code and message until subscription. Both must be
    // non-null by then, or the !! operators throw. The error field is null because a stored zip
    // was already validated on the way in.
    private val initialLocation: Observable<ZipEventUiModel> = Observable.defer {
        Observable.just(
                ZipEventUiModel(
                        searchParams.value.distance,
                        searchRepository.lastZipCode!!,
                        searchRepository.lastZipMessage!!,
                        null)
        )
    }

    // Only searchable params trigger a request, and consecutive params with the same
    // selectedSearchKey are skipped. switchMap disposes an in-flight request when newer params
    // arrive, so a stale response cannot overwrite a newer one. facetsFullData and branch 4 of
    // mainFilterState each apply their own instance, so the first params can be fetched twice.
    private fun createFacetsTransformer(): ObservableTransformer<SearchParams, FacetsResult> {
        return ObservableTransformer { searchParamsObservable ->
            searchParamsObservable
                    .filter { isSearchable(it) }
                    .distinctUntilChanged { oldParams: SearchParams, newParams: SearchParams ->
                        isSameSearch(oldParams, newParams)
                    }
                    .switchMap { params ->
                        facetsRepository.get(params)
                                .toObservable()
                                .subscribeOn(Schedulers.io())
                    }
                    .map { FacetsResult(it) }
        }
    }

    // Params whose convertableValue is null or empty are ignored, and a new request goes out only
    // when the make changes. concatMap queues requests in arrival order instead of cancelling
    // them, so every make's model list is emitted.
    private fun createModelsFacetTransformer(): ObservableTransformer<SearchParams, ModelsResult> {
        return ObservableTransformer { searchParamsObservable ->
            searchParamsObservable
                    .filter { !it.convertableValue().isNullOrEmpty() }
                    .distinctUntilChanged { params1, params2 ->
                        params1.make == params2.make
                    }
                    .concatMap { params ->
                        makeRepository.getAllCpoModels(params.make)
                                .toObservable()
                                .subscribeOn(Schedulers.io())
                    }
                    .map { ModelsResult(it) }
        }
    }

    // Two params count as the same search exactly when their selectedSearchKey values are equal;
    // no other field is compared.
    private fun isSameSearch(params: SearchParams, params1: SearchParams): Boolean {
        return params.selectedSearchKey() == params1.selectedSearchKey()
    }

    // Does nothing when the make is unchanged, including null to null. Otherwise the params are
    // rebuilt from defaults with search type 1001, keeping only inspection type, distance and
    // exact price, so the model and any other filters are cleared. For example, distance 100 stays
    // 100 instead of falling back to the default 50.
    override fun setSelectedMake(make: String?) {
        Timber.d("setSelectedMakeIncludingCpo(): %s", make)

        val params = searchParams.value
        if (params.make != make) {
            val updateParams = SearchParams.Builder(createDefaultSearchParams())
                    .setMake(make)
                    .setSearchType(1001)
                    .setInspectionType(params.inspectionType)
                    .setDistance(params.distance)
                    .setPriceExact(params.priceExact)
                    .build()
            searchParams.accept(updateParams)
        }
    }

    // Follows setSelectedMake but also carries over the current make, so picking a model clears
    // every other filter while keeping make, inspection type, distance and exact price.
    override fun setSelectedModel(model: String?) {
        Timber.d("setSelectedModelIncludingCpo(): %s", model)

        val params = searchParams.value
        if (params.model != model) {
            val updateParams = SearchParams.Builder(createDefaultSearchParams())
                    .setModel(model)
                    .setMake(params.make)
                    .setSearchType(1001)
                    .setInspectionType(params.inspectionType)
                    .setDistance(params.distance)
                    .setPriceExact(params.priceExact)
                    .build()
            searchParams.accept(updateParams)
        }
    }

    // Each call builds a new stream over errorOccurred. It turns non-IO errors into an
    // ErrorUiModel for the facet screen; IOExceptions are left to the errorView subscription in
    // init.
    private fun createFilterErrorState(): Observable<ErrorUiModel> {
        return errorOccurred
                .filter { it !is IOException }
                .map { ErrorUiModel(it.messageForGenericThrowable()) }
    }

    // These are the baseline values that setSelectedMake, setSelectedModel and clearFilters start
    // from: distance 50, price ordering off and sort BEST.
    private fun createDefaultSearchParams() =
            SearchParams.Builder()
                    .setDistance(50)
                    .setPriceOrder(false)
                    .setSort(Sort.BEST.name)
                    .build()

    // The source is chosen once, from the searchType in effect when this method is called. Type
    // 1001 uses the bodies from facetsFullData; any other type uses the locally stored body list.
    // A later change of searchType does not switch the source of an already returned stream.
    fun observeUiBodyTypes(): Observable<UiModel> {
        val baseSearchBodyTypes = facetsFullData
                .map { it.first.bodies() }
                .map { BaseBodyTypeMapper(bodyTypeUiMapper).apply(it) }
        // The local body list is emitted once and completes, so this branch never updates with
        // search counts.
        val localBodyTypes = bodyTypeRepository.allLocalBodies()
                .map { LocalBodyTypeMapper(bodyTypeUiMapper).apply(it) }
                .toObservable()
        val uiFacetState =
                (if (searchParams.value.searchType != 1001) localBodyTypes else baseSearchBodyTypes)
                        .map { ToBodyTypeStateMapper().apply(it) }
        return Observable.merge(uiFacetState, createFilterErrorState())
    }

    // trim is a snapshot of the params at call time. Every emission of this stream passes that
    // same snapshot to the state mapper, even after the params change; the other facet methods
    // below capture their snapshot the same way.
    fun observeUiDriveType(): Observable<UiModel> {
        val trim = searchParams.value
        return Observable.merge(
                facetsFullData
                        .map { DriveTypeMapper(facetUiMapper).apply(it) }
                        .map { FacetStateMapper(colorUiMapper, trim).apply(it) },
                createFilterErrorState()
        )
    }

    fun observeUiEngine(): Observable<UiModel> {
        val trim = searchParams.value
        return Observable.merge(
                facetsFullData
                        .map { EnginesActionableMapper(facetUiMapper).apply(it) }
                        .map { EngineFacetStateMapper(colorUiMapper, trim).apply(it) },
                createFilterErrorState()
        )
    }

    fun observeUiExteriorColor(): Observable<UiModel> {
        val trim = searchParams.value
        return Observable.merge(
                facetsFullData
                        .map { ExteriorColorActionableMapper(facetUiMapper).apply(it) }
                        .map { ExteriorColorStateMapper(colorUiMapper, trim).apply(it) },
                createFilterErrorState()
        )
    }

    fun observeUiFuelType(): Observable<UiModel> {
        val trim = searchParams.value
        return Observable.merge(
                facetsFullData
                        .map { FuelTypeActionableMapper(facetUiMapper).apply(it) }
                        .map { FuelTypeFacetStateMapper(colorUiMapper, trim).apply(it) },
                createFilterErrorState()
        )
    }

    fun observeUiInteriorColor(): Observable<UiModel> {
        val trim = searchParams.value
        return Observable.merge(
                facetsFullData
                        .map { InteriorColorActionableMapper(facetUiMapper).apply(it) }
                        .map { InteriorColorStateMapper(colorUiMapper, trim).apply(it) },
                createFilterErrorState()
        )
    }

    // The same shared, already-connected stream is returned on every call, and a new subscriber
    // immediately receives the most recent state.
    fun observeMainFilterState(): Observable<UiMainFilterState> {
        return mainFilterState
    }

    // Unlike the other facets, this state mapper also receives a PredefinedOptionsMapper alongside
    // the color mapper.
    fun observeUiOptions(): Observable<UiModel> {
        val trim = searchParams.value
        return Observable.merge(
                facetsFullData
                        .map { OptionsActionableMapper(facetUiMapper).apply(it) }
                        .map { OptionsFacetStateMapper(colorUiMapper, AbstractFacetStateMapper.PredefinedOptionsMapper(), trim).apply(it) },
                createFilterErrorState()
        )
    }

    fun observeUiTransmission(): Observable<UiModel> {
        val trim = searchParams.value
        return Observable.merge(
                facetsFullData
                        .map { TransmissionActionableMapper(facetUiMapper).apply(it) }
                        .map { TransmissionFacetStateMapper(colorUiMapper, trim).apply(it) },
                createFilterErrorState()
        )
    }

    fun observeUiTrims(): Observable<UiModel> {
        val trim = searchParams.value
        return Observable.merge(
                facetsFullData
                        .map { TrimsActionableMapper(facetUiMapper).apply(it) }
                        .map { TrimsFacetStateMapper(colorUiMapper, trim).apply(it) },
                createFilterErrorState()
        )
    }

    // Only inspection type survives a reset, so distance returns to the default 50, unlike when
    // the make or model changes. After the search is started, an empty successful SearchStatus is
    // pushed so streams that read the counts see them cleared.
    fun clearFilters() {
        val params = this.searchParams.value
        performSearch(
                SearchParams.Builder(createDefaultSearchParams())
                        .setInspectionType(params.inspectionType)
                        .build()
        )
        searchStatusSubject.accept(Resource.success(SearchStatus()))
    }

    // Passes the given params unchanged to the inherited performSearch, with no merging with the
    // current params.
    fun submitSearch(searchParams: SearchParams) {
        performSearch(searchParams)
    }

    // Any UiEvent is accepted, but only SearchEvent instances pass the filter in
    // zipEventObservable.
    fun postUiEvent(event: UiEvent) {
        uiFilterEvents.onNext(event)
    }

    // Each open* call is ignored while navigator is null.
    fun openBodyTypesFilter() { navigator?.openBodyTypesFilter() }
    fun openDriveTypeFilter() { navigator?.openDriveTypeFilter() }
    fun openEngineFilter() { navigator?.openEngineFilter() }
    fun openExteriorColorFilter() { navigator?.openExteriorColorFilter() }
    fun openFuelTypeFilter() { navigator?.openFuelTypeFilter() }
    fun openInteriorColorFilter() { navigator?.openInteriorColorFilter() }
    fun openMakeFilter() { navigator?.openMakeFilter() }
    fun openMileageFilter() { navigator?.openMileageFilter() }
    fun openModelFilter() { navigator?.openModelFilter() }
    fun openOptionsFilter() { navigator?.openOptionsFilter() }
    fun openPriceFilter() { navigator?.openPriceFilter() }
    fun openTransmissionFilter() { navigator?.openTransmissionFilter() }
    fun openTrimsFilter() { navigator?.openTrimsFilter() }

    // The stored location is emitted first. concat then subscribes to the live zip events once
    // that single item completes, and the last posted event is replayed at that point. The stream
    // fails at once if the stored zip code or message is null.
    fun listenLocationChanges() : Observable<ZipEventUiModel> {
        return Observable.concat(initialLocation, zipEventObservable)
    }

}
