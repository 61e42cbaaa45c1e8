/*
 * Turns the parent view model's stream of search parameters into state for the filter screens: the
 * main filter summary, location, and one option list per facet type. Facets are fetched only when
 * the parameters carry enough data and their base query changes. They are then paired with the
 * latest successful search result, so the mappers get the facet data, the selected ids and the
 * result's values together. Tapping an option pushes new parameters built from the current ones; a
 * list's confirm callback runs the search only if the parameters changed since the list was
 * requested. Make, model and refresh actions rebuild parameters from the filter defaults, and the
 * show methods forward to the app navigator.
 */
package com.dranonia.consumer.filter.viewmodel

import com.dranonia.consumer.BranchSRPObserver
import com.dranonia.consumer.R
import com.dranonia.consumer.api.Color
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.filter.data.result.FacetsResult
import com.dranonia.consumer.filter.data.result.FilterSearchResult
import com.dranonia.consumer.filter.repository.FacetsRepository
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.location.RxZip
import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.BodyTypeRepository
import com.dranonia.consumer.repository.MakeRepository
import com.dranonia.consumer.repository.ModelRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SortOptionsRepository
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.results.CpoPartnerResult
import com.dranonia.consumer.results.LoadingFacetsResult
import com.dranonia.consumer.results.SelectedCriteriaResult
import com.dranonia.consumer.search.data.db.SearchResult
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity
import com.dranonia.consumer.search.repository.SearchRepository
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.search.viewmodel.SearchViewModel
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.uievent.UiEvent
import com.dranonia.consumer.uievent.ZipEvent
import com.dranonia.consumer.uimapper.BodyTypeUiMapper
import com.dranonia.consumer.uimapper.ColorUiMapper
import com.dranonia.consumer.uimapper.FacetUiMapper
import com.dranonia.consumer.uimapper.FilterUiMapper
import com.dranonia.consumer.uimapper.MakeUiMapper
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper
import com.dranonia.consumer.uimodel.ActionableUiBodyType
import com.dranonia.consumer.uimodel.ActionableUiColor
import com.dranonia.consumer.uimodel.ActionableUiFacet
import com.dranonia.consumer.uimodel.UiBodyState
import com.dranonia.consumer.uimodel.UiColorState
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.uimodel.UiFacetsState
import com.dranonia.consumer.uimodel.UiFiltersValueState
import com.dranonia.consumer.uimodel.UiLocationState
import com.dranonia.consumer.uimodel.UiMainFilterState
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.extensions.addOrRemoveFacet
import com.dranonia.consumer.util.extensions.messageForGenericThrowable
import com.dranonia.consumer.util.extensions.titleForGenericThrowable
import com.dranonia.consumer.util.extensions.isValidZip
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.SearchParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Extends InitialSearchViewModel and passes most dependencies up to it. Only the facet repository,
 * the colour and facet mappers and the make repository are kept as properties here; the body type
 * repository and mapper are stored in init.
 */
class FilterViewModel(
    filterUiMapper: FilterUiMapper,
    private val facetsRepository: FacetsRepository,
    private val colorUiMapper: ColorUiMapper,
    private val facetUiMapper: FacetUiMapper,
    rxZip: RxZip,
    private val makeRepository: MakeRepository,
    modelRepository: ModelRepository,
    bodyTypeRepository: BodyTypeRepository,
    makeUiMapper: MakeUiMapper,
    bodyTypeUiMapper: BodyTypeUiMapper,
    sortOptionsRepository: SortOptionsRepository,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    searchRepository: SearchRepository,
    followedVehiclesRepository: FollowedVehiclesRepository,
    uiMapper: SimplifiedVehicleUiMapper,
    userAccountRepository: UserAccountRepository,
    accountSearchesRepository: AccountSearchesRepository,
    omnitureService: OmnitureService,
    uclTrackingService: UCLTrackingService,
    firebaseTracking: FirebaseTracking,
    resourceProvider: IResourceProvider,
    apptentiveHelper: ApptentiveHelper,
    branchSRPObserver: BranchSRPObserver,
    userMessageRepository: UserMessageRepository,
) : InitialSearchViewModel(
    rxZip,
    makeRepository,
    modelRepository,
    bodyTypeRepository,
    makeUiMapper, bodyTypeUiMapper, sortOptionsRepository,
    firebaseRemoteConfig, searchRepository, followedVehiclesRepository, uiMapper,
    userAccountRepository, accountSearchesRepository, omnitureService, firebaseTracking,
    resourceProvider, uclTrackingService, apptentiveHelper, branchSRPObserver,
    userMessageRepository
) {

    // Assigned in init from the constructor parameter of the same name, which is not a property,
    // so the body type list can use it after construction.
    private val bodyTypeRepository: BodyTypeRepository

    // Assigned in init beside bodyTypeRepository; used to map each body type entity against the
    // selected body type string.
    private val bodyTypeUiMapper: BodyTypeUiMapper

    // Pairs facet metadata with search results. take(1) means facets are fetched only for the
    // first parameters seen when this chain is subscribed. combineLatest emits once both sides
    // have a value, then again on every later successful search result, each time reusing that
    // single facet result. For example, if parameters P1 arrive and then two successful searches
    // R1 and R2 follow, it emits (facets of P1, R1) and then (facets of P1, R2).
    private val facetsFullData: Observable<Pair<SearchMetadataEntity, SearchResult>> =
        Observable.combineLatest(searchParams.take(
            1
        ).compose(fetchFacets()),
            searchResult.filter { it.status == Status.SUCCESS },
            BiFunction { facetResult: FacetsResult, searchResultResource: Resource<SearchResult> ->
                Pair(
                    facetResult.metadata,
                    searchResultResource.data
                )
            })

    // publish shares one subscription to the serialized parameters among all merged branches. Each
    // branch turns parameters into a result object, and scan folds every result into the previous
    // UiMainFilterState through filterUiMapper, emitting the empty seed state first.
    // mergeArrayDelayError holds back an error from one branch until the others finish. The
    // loading branch uses the same base-query test as fetchFacets, so a loading result goes out
    // exactly when a new facet fetch is started.
    private val uiMainFilterState: Observable<UiMainFilterState> = searchParams.toSerialized()
        .publish { sharedSearchParams ->
            Observable.mergeArrayDelayError(
                sharedSearchParams.distinctUntilChanged { params: SearchParams, params2: SearchParams ->
                    params.queryString == params2.queryString
                }
                    .map { SelectedCriteriaResult(it) },
                sharedSearchParams.filter { hasEnoughParams(it) }
                    .distinctUntilChanged { t1: SearchParams, t2: SearchParams ->
                        hasBaseQueryChanged(
                            t1,
                            t2
                        )
                    }
                    .map { LoadingFacetsResult() },
                sharedSearchParams.distinctUntilChanged { t1: SearchParams, t2: SearchParams ->
                    t1.queryString == t2.queryString
                }
                    .concatMap { searchResult }
                    .filter { it.status != Status.LOADING }
                    .map {
                        // For each new query string, this follows searchResult, skips loading
                        // states, and reports the status with the metadata total. The cast
                        // requires data to be a SearchResult for every non-loading emission.
                        FilterSearchResult(
                            it.status,
                            (it.data as SearchResult).metadata.total
                        )
                    },
                sharedSearchParams.compose(fetchFacets()),
                // Without enough params no facets are fetched, so an empty result is emitted instead
                sharedSearchParams.filter { !hasEnoughParams(it) }.map { FacetsResult() },
                sharedSearchParams.compose(isCpoPartner()),
            )
        }
        .scan(UiMainFilterState(), filterUiMapper)

    // Because this is a BehaviorSubject, the latest UI event is replayed to each new subscriber of
    // the location stream.
    private val uiFilterEvents = BehaviorSubject.create<UiEvent>()

    // Only ZipEvent values pass. The doOnNext side effect runs once per subscriber for each event,
    // including a replayed one.
    private val zipEventsObservable: Observable<UiLocationState> = uiFilterEvents
        .filter { it is ZipEvent }
        .doOnNext {
            // A zip that passes isValidZip is saved with its message in the search repository and
            // kept as enteredZip. A zip that fails is not saved but is still shown, together with
            // an error.
            if (it is ZipEvent && it.zip.isValidZip()) {
                searchRepository.setLastZipCodeAndMessage(it.zip, it.message)
                enteredZip = it.zip
            }
        }
        .map { event ->
            val event = event as ZipEvent
            // The error text is set only for an invalid zip; null means the location state shows
            // no error.
            val error: String? = if (event.zip.isValidZip()) null else
                resourceProvider.getString(R.string.msg_error_zip)
            // The radius comes from the current parameters, so searchParams must already hold a
            // value when a zip event arrives.
            UiLocationState(
                searchParams.value!!.radius,
                event.zip, event.message,
                error
            )
        }

    // defer reads lastZip and lastZipMessage when the stream is subscribed, not when the view
    // model is built. Both must be non-null at that point.
    private val initialLocation: Observable<UiLocationState> = Observable.defer {
        Observable.just(
            UiLocationState(
                searchParams.value!!.radius,
                lastZip!!, lastZipMessage!!, null
            )
        )
    }

    // This getter builds a new SearchParams on each access, so every caller starts from the same
    // defaults: radius 50, dynamic radius on, sort value BEST. Callers then override fields
    // through the builder.
    private val filterDefaultSearch: SearchParams
        get() {
            return SearchParams.Builder()
                .radius(50)
                .dynamicRadius(true)
                .sortValue("BEST")
                .build()
        }

    // This getter builds a new chain on each access, and each facet list merges its own copy.
    // Throwables without a message are dropped, matching the filter in init.
    private val filterErrorState: Observable<UiErrorState>
        get() = errorOccurred
            .filter { it.message != null }
            .map {
                UiErrorState(it.titleForGenericThrowable(), it.messageForGenericThrowable())
            }

    // Each subscriber gets its own publish and scan, so each one starts again from an empty
    // UiMainFilterState.
    fun observeUiMainFilter(): Observable<UiMainFilterState> = uiMainFilterState

    // merge subscribes to the zip events first. If an event was already sent, its replayed state
    // arrives before the stored initial location.
    fun uiFilterLocation(): Observable<UiLocationState> = Observable.merge(zipEventsObservable, initialLocation)

    // Any UiEvent is accepted, but only ZipEvent values change what uiFilterLocation emits.
    fun sendFilterUiEvents(event: UiEvent) {
        uiFilterEvents.onNext(event)
    }

    // Snapshots the parameters at request time and builds the exterior colour list from each facet
    // pairing, merged with error states. The other facet list methods follow this same pattern
    // with their own fields.
    fun observeUiExteriorColor(): Observable<UiFiltersValueState> {
        // Search params at the time the list is requested
        val colorParamsCompare = searchParams.value
        return Observable.merge(
            facetsFullData
                .map { pair ->
                    val colors = pair.first.searchFacets?.exteriorColors ?: emptyArray()
                    // Each colour is mapped against the selected exterior colour string, which
                    // must be non-null, and the search result's colours. The list is sorted by
                    // colour name, which must be non-null for every mapped colour.
                    colors.map { color: Color ->
                        ActionableUiColor(
                            colorUiMapper.invoke(
                                color,
                                searchParams.value!!.exteriorColor!!,
                                pair.second.exteriorColors
                            ),
                            {
                                // Starts from the current params, so other selected filters are
                                // kept; the colour is added to or taken from the selected ones.
                                searchParams.accept(
                                    SearchParams.Builder(searchParams.value!!).exteriorColor(addOrRemoveFacet(searchParams.value!!.exteriorColor ?: "", color.id)).build()
                                )
                            }
                        )
                    }.sortedBy { it.uiColor!!.colorName }
                }
                .map {
                    // The confirm callback compares the current parameters with the snapshot. For
                    // example, if the user ticks one colour and then unticks it, and the rebuilt
                    // parameters equal the snapshot, no search is run.
                    UiColorState(it, {
                        searchParams.value?.let { current ->
                            if (current != colorParamsCompare) runFilterParams(current)
                        }
                    })
                },
            filterErrorState
        )
    }

    // Works like the exterior colour list, but uses the interior colour facets, the interior
    // colour selection and the result's interior colours.
    fun observeUiInteriorColor(): Observable<UiFiltersValueState> {
        val interiorColorCompare = searchParams.value
        return Observable.merge(
            facetsFullData
                .map { pair ->
                    val colors = pair.first.searchFacets?.interiorColors ?: emptyArray()
                    colors.map { color: Color ->
                        ActionableUiColor(
                            colorUiMapper.invoke(
                                color,
                                searchParams.value!!.interiorColor!!,
                                pair.second.interiorColors
                            ),
                            {
                                // Rebuilds from the current parameters and toggles only this
                                // colour id in the interior colour selection string.
                                searchParams.accept(
                                    SearchParams.Builder(searchParams.value!!).interiorColor(addOrRemoveFacet(searchParams.value!!.interiorColor ?: "", color.id)).build()
                                )
                            }
                        )
                    }.sortedBy { it.uiColor!!.colorName }
                }
                .map {
                    // Runs the search only when the parameters differ from the snapshot taken when
                    // this list was requested.
                    UiColorState(it, {
                        searchParams.value?.let { current ->
                            if (current != interiorColorCompare) runFilterParams(current)
                        }
                    })
                },
            filterErrorState
        )
    }

    // The snapshot also seeds the shared SearchViewModel.bodyTypes, so the selection starts from
    // the body type of the parameters at request time.
    fun observeUiBodyTypes(): Observable<UiFiltersValueState> {
        val bodyTypesCompare = searchParams.value
        // This is a value on SearchViewModel rather than on this instance; setSelectedMake,
        // setSelectedModel and refreshFilterParams clear it.
        SearchViewModel.bodyTypes = bodyTypesCompare?.bodyType
        // Body types from the facets of the current search
        val observableFacetsBodyTypes: Observable<List<ActionableUiBodyType>> = facetsFullData
            .map { it.first.searchFacets?.bodyTypes ?: emptyArray() }
            .map { bodyTypes ->
                bodyTypes.map { entity ->
                    ActionableUiBodyType(
                        bodyTypeUiMapper.apply(entity, searchParams.value!!.bodyType!!),
                        {
                            // Selection goes through the parent's setSelectedBodyType with false
                            // instead of rebuilding the parameters here.
                            setSelectedBodyType(entity.name, false)
                        }
                    )
                }.sortedBy { it.uiBodyType!!.name }
            }

        // Body types from the local repository
        @Suppress("UNCHECKED_CAST")
        val observableRepositoryBodyTypes: Observable<List<ActionableUiBodyType>> =
            bodyTypeRepository.getBodyTypes().map {
                // The unchecked cast requires the repository resource data to be a list of body
                // type entities. Unlike the facet list, this list keeps the repository order and
                // is not sorted.
                val bodyTypes = it.data as List<BodyTypeEntity>
                bodyTypes.map { entity ->
                    ActionableUiBodyType(
                        bodyTypeUiMapper.apply(entity, searchParams.value!!.bodyType!!),
                        {
                            setSelectedBodyType(entity.name, false)
                        }
                    )
                }
            }.toObservable()

        // Make-and-model searches show body types from the facets of the current search; any other
        // search type shows the full local list.
        val resultObservableBodyTypes = if (searchParams.value!!.type == SearchParams.TYPE_MAKE_AND_MODEL)
            observableFacetsBodyTypes else observableRepositoryBodyTypes

        // The confirm callback follows the same rule as the other lists: it runs the search only
        // if the parameters moved from the snapshot.
        return Observable.merge(
            resultObservableBodyTypes.map {
                UiBodyState(
                    it,
                    {
                        searchParams.value?.let { current ->
                            if (current != bodyTypesCompare) runFilterParams(current)
                        }
                    }
                )
            },
            filterErrorState
        )
    }

    // Maps engine facets against the selected engine string and the result's engine array; the
    // selected engine must be non-null.
    fun observeUiEngine(): Observable<UiFiltersValueState> {
        val engineParamsCompare = searchParams.value
        return Observable.merge(
            facetsFullData
                .map { pair ->
                    val engines = pair.first.searchFacets?.engines ?: emptyArray()
                    // The list keeps facet order and is copied into an ArrayList for
                    // UiFacetsState.
                    engines.map { engine ->
                        ActionableUiFacet(
                            facetUiMapper.apply(
                                engine, searchParams.value!!.engine!!, pair.second
                                    .engineArray.toList()
                            ),
                            {
                                searchParams.accept(
                                    SearchParams.Builder(searchParams.value!!).engine(addOrRemoveFacet(searchParams.value!!.engine ?: "", engine.id)).build()
                                )
                            }
                        )
                    }
                }
                .map {
                    // Runs the search only when the current parameters differ from the engine
                    // snapshot.
                    UiFacetsState(ArrayList(it), {
                        searchParams.value?.let { current ->
                            if (current != engineParamsCompare) runFilterParams(current)
                        }
                    })
                },
            filterErrorState
        )
    }

    // Same pattern as the engine list, using drive type facets and driveTypeArray; the selected
    // drive type must be non-null.
    fun observeUiDriveType(): Observable<UiFiltersValueState> {
        val driveTypeParamsCompare = searchParams.value
        return Observable.merge(
            facetsFullData
                .map { pair ->
                    val driveTypes = pair.first.searchFacets?.driveTypes ?: emptyArray()
                    driveTypes.map { driveType ->
                        ActionableUiFacet(
                            facetUiMapper.apply(
                                driveType, searchParams.value!!.driveType!!,
                                pair.second.driveTypeArray.toList()
                            ),
                            {
                                searchParams.accept(
                                    SearchParams.Builder(searchParams.value!!).driveType(addOrRemoveFacet(searchParams.value!!.driveType ?: "", driveType.id)).build()
                                )
                            }
                        )
                    }
                }
                .map {
                    UiFacetsState(ArrayList(it), {
                        searchParams.value?.let { current ->
                            if (current != driveTypeParamsCompare) runFilterParams(current)
                        }
                    })
                },
            filterErrorState
        )
    }

    // Same pattern as the engine list, using transmission facets and transmissionArray; the
    // selected transmission must be non-null.
    fun observeUiTransmission(): Observable<UiFiltersValueState> {
        val transmissionParamsCompare = searchParams.value
        return Observable.merge(
            facetsFullData
                .map { pair ->
                    val transmissions = pair.first.searchFacets?.transmissions ?: emptyArray()
                    transmissions.map { transmission ->
                        ActionableUiFacet(
                            facetUiMapper.apply(
                                transmission,
                                searchParams.value!!.transmission!!, pair.second.transmissionArray.toList()
                            ),
                            {
                                searchParams.accept(
                                    SearchParams.Builder(searchParams.value!!).transmission(addOrRemoveFacet(searchParams.value!!.transmission ?: "", transmission.id)).build()
                                )
                            }
                        )
                    }
                }
                .map {
                    UiFacetsState(ArrayList(it), {
                        searchParams.value?.let { current ->
                            if (current != transmissionParamsCompare) runFilterParams(current)
                        }
                    })
                },
            filterErrorState
        )
    }

    // Same pattern as the engine list, using trim facets and trimsArray; the selected trim must be
    // non-null.
    fun observeUiTrims(): Observable<UiFiltersValueState> {
        val trimParamsCompare = searchParams.value
        return Observable.merge(
            facetsFullData
                .map { pair ->
                    val trims = pair.first.searchFacets?.trims ?: emptyArray()
                    trims.map { trim ->
                        ActionableUiFacet(
                            facetUiMapper.apply(
                                trim, searchParams.value!!.trim!!,
                                pair.second.trimsArray.toList()
                            ),
                            {
                                searchParams.accept(
                                    SearchParams.Builder(searchParams.value!!).trim(addOrRemoveFacet(searchParams.value!!.trim ?: "", trim.id)).build()
                                )
                            }
                        )
                    }
                }
                .map {
                    UiFacetsState(ArrayList(it), {
                        searchParams.value?.let { current ->
                            if (current != trimParamsCompare) runFilterParams(current)
                        }
                    })
                },
            filterErrorState
        )
    }

    // Same pattern as the engine list. The selected value is read from fuel and written back
    // through the builder's fuel setter.
    fun observeUiFuelType(): Observable<UiFiltersValueState> {
        val fuelTypeParamsCompare = searchParams.value
        return Observable.merge(
            facetsFullData
                .map { pair ->
                    val fuelTypes = pair.first.searchFacets?.fuelTypes ?: emptyArray()
                    fuelTypes.map { fuelType ->
                        ActionableUiFacet(
                            facetUiMapper.apply(
                                fuelType, searchParams.value!!.fuel!!,
                                pair.second.fuelTypeArray.toList()
                            ),
                            {
                                searchParams.accept(
                                    SearchParams.Builder(searchParams.value!!).fuel(addOrRemoveFacet(searchParams.value!!.fuel ?: "", fuelType.id)).build()
                                )
                            }
                        )
                    }
                }
                .map {
                    UiFacetsState(ArrayList(it), {
                        searchParams.value?.let { current ->
                            if (current != fuelTypeParamsCompare) runFilterParams(current)
                        }
                    })
                },
            filterErrorState
        )
    }

    // Same pattern as the engine list, using option facets and optionsArray; the selected options
    // string must be non-null.
    fun observeUiOptions(): Observable<UiFiltersValueState> {
        val optionParamsCompare = searchParams.value
        return Observable.merge(
            facetsFullData
                .map { pair ->
                    val options = pair.first.searchFacets?.options ?: emptyArray()
                    options.map { option ->
                        ActionableUiFacet(
                            facetUiMapper.apply(
                                option, searchParams.value!!.options!!,
                                pair.second.optionsArray.toList()
                            ),
                            {
                                // The toggled string is read from options and passed to the
                                // builder's features setter.
                                searchParams.accept(
                                    SearchParams.Builder(searchParams.value!!).features(addOrRemoveFacet(searchParams.value!!.options ?: "", option.id)).build()
                                )
                            }
                        )
                    }
                }
                .map {
                    UiFacetsState(ArrayList(it), {
                        searchParams.value?.let { current ->
                            if (current != optionParamsCompare) runFilterParams(current)
                        }
                    })
                },
            filterErrorState
        )
    }

    // "All Makes" resets to the filter defaults with an empty model, a make-and-model type and
    // only the old zip code kept. Any other make that differs from the current one starts from
    // defaults too, but keeps zip, radius and the certified pre-owned flag. Choosing the current
    // make emits nothing. In every case the shared body type selection is cleared.
    override fun setSelectedMake(make: String?) {
        Timber.d("Filter:  setSelectedMakeIncludingCpo(): %s", make)
        val oldSearchParams = searchParams.value
        // A null make is not equal to "All Makes", so it falls through to the comparison branch.
        if (make.equals("All Makes")) {
            val searchParams = SearchParams.Builder(filterDefaultSearch)
                .make(make)
                .model("")
                .type(SearchParams.TYPE_MAKE_AND_MODEL)
                .zipCode(oldSearchParams!!.zipCode)
                .build()
            this.searchParams.accept(searchParams)
        } else {
            // Only a changed make emits new parameters; otherwise downstream facet and CPO lookups
            // are not triggered.
            if (oldSearchParams!!.make != make) {
                val searchParams = SearchParams.Builder(filterDefaultSearch)
                    .make(make)
                    .type(SearchParams.TYPE_MAKE_AND_MODEL)
                    .zipCode(oldSearchParams.zipCode)
                    .radius(oldSearchParams.radius)
                    .certifiedPreOwned(oldSearchParams.isCertifiedPreOwned)
                    .build()
                this.searchParams.accept(searchParams)
            }
        }
        // clear body type to get rid of possible selected value
        SearchViewModel.bodyTypes = ""
    }

    // When the model changes, a default search keeping only the zip is run first. Then parameters
    // with the new model, the old make, zip, radius and certified pre-owned flag are pushed. An
    // unchanged model emits nothing.
    override fun setSelectedModel(model: String?) {
        Timber.d("setSelectedModelIncludingCpo(): %s", model)
        val oldSearchParams = searchParams.value!!
        if (oldSearchParams.model != model) {
            // This default search runs before the new model parameters are accepted, so the
            // model-specific parameters are the last ones pushed.
            runSearchParams(SearchParams.Builder(filterDefaultSearch)
                .zipCode(oldSearchParams.zipCode)
                .build()
            )
            val searchParams = SearchParams.Builder(filterDefaultSearch)
                .model(model)
                .make(oldSearchParams.make)
                .type(SearchParams.TYPE_MAKE_AND_MODEL)
                .zipCode(oldSearchParams.zipCode)
                .radius(oldSearchParams.radius)
                .certifiedPreOwned(oldSearchParams.isCertifiedPreOwned)
                .build()
            this.searchParams.accept(searchParams)
        }
        // clear body type to get rid of possible selected value
        SearchViewModel.bodyTypes = ""
    }

    // Discards every selection except the zip code and runs a default filter search.
    fun refreshFilterParams() {
        val savedSearchParams = searchParams.value!!
        val searchParams = SearchParams.Builder(filterDefaultSearch)
            .zipCode(savedSearchParams.zipCode)
            .build()
        runSearchParams(searchParams)
        // clear body type to get rid of possible selected value
        SearchViewModel.bodyTypes = ""
    }

    // A public entry point to the parent's runSearchParams; the list confirm callbacks use it.
    fun runFilterParams(searchParams: SearchParams) {
        runSearchParams(searchParams)
    }

    // Drops parameters without enough data and suppresses those with the same base query.
    // switchMap then cancels an in-flight facet request when a new base query arrives, so only the
    // latest one's data is emitted. Requests run on the IO scheduler.
    private fun fetchFacets(): ObservableTransformer<SearchParams, FacetsResult> {
        return ObservableTransformer { searchParamsObservable ->
            searchParamsObservable
                .filter { searchParams -> hasEnoughParams(searchParams) }
                .distinctUntilChanged { oldParams, newParams ->
                    hasBaseQueryChanged(
                        oldParams, newParams
                    )
                }
                .switchMap { searchParams ->
                    facetsRepository.getFacets(searchParams).toObservable().subscribeOn(
                        Schedulers.io()
                    )
                }
                .map { FacetsResult(it.data) }
        }
    }

    // Reacts only to a non-empty make that differs from the previous one. concatMap keeps answers
    // in make order. The all-makes item answers false without asking the repository.
    private fun isCpoPartner(): ObservableTransformer<SearchParams, CpoPartnerResult> {
        return ObservableTransformer { searchParamsObservable ->
            searchParamsObservable
                .filter { searchParams -> searchParams.make.isNullOrEmpty() == false }
                .distinctUntilChanged { oldParams, newParams ->
                    oldParams.make == newParams.make
                }
                .concatMap { searchParams ->
                    if (searchParams.make == resourceProvider.getString(R.string.all_makes_item))
                        // No partner lookup is made for the all-makes item.
                        Observable.just(false)
                    else
                        makeRepository.isCpoPartner(searchParams.make)
                            .toObservable().subscribeOn(Schedulers.io())
                }
                .map { CpoPartnerResult(it) }
        }
    }

    // Tells the parent that searches from this view model come from the filter screens.
    override fun isFilterSearch(): Boolean = true

    // True when both params have the same base query
    private fun hasBaseQueryChanged(
        oldParams: SearchParams,
        newParams: SearchParams,
    ): Boolean = oldParams.baseQueryString == newParams.baseQueryString

    // Each show method forwards to appNavigator and does nothing while no navigator is set.
    fun showMakes() {
        appNavigator?.showMakes()
    }

    fun showLocation() {
        appNavigator?.showLocation()
    }

    fun showVehicleHistory() {
        appNavigator?.showVehicleHistory()
    }

    fun showFilterOptions() {
        appNavigator?.showFilterOptions()
    }
    // Opens the exterior colour list, whose state comes from observeUiExteriorColor.
    fun showExteriorColors() {
        appNavigator?.showExteriorColors()
    }

    fun showInteriorColors() {
        appNavigator?.showInteriorColors()
    }

    fun showBodyTypes() {
        appNavigator?.showBodyTypes()
    }

    fun showEngines() {
        appNavigator?.showEngines()
    }

    fun showTransmission() {
        appNavigator?.showTransmissions()
    }

    fun showTrims() {
        appNavigator?.showTrims()
    }

    fun showFuelType() {
        appNavigator?.showFuelTypes()
    }

    fun showDriveTypes() {
        appNavigator?.showDriveTypes()
    }

    fun showOptions() {
        appNavigator?.showOptions()
    }

    // Stores the body type dependencies for the list methods. It also subscribes once for the view
    // model's life to errors that carry a message, showing them on the main thread through
    // searchNavigator when one is set. The disposable is tied to compositeDisposable.
    init {
        this.bodyTypeRepository = bodyTypeRepository
        this.bodyTypeUiMapper = bodyTypeUiMapper
        compositeDisposable.add(errorOccurred
            .filter { throwable -> throwable.message != null }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { searchNavigator?.showMessageForGenericThrowable(it) }
        )
    }
}
