/*
 * Runs the initial search screen. UI events pushed into one subject are split by type and turned
 * into state changes: loaded makes, loaded body types, zip validation and selection resets.
 * reduceState folds these into a single SearchUiState that is replayed to every subscriber. Makes,
 * body types and models become clickable items whose lambdas write the choice into the shared
 * search filters and call the optional navigationCallback. Search results from the base class are
 * mapped into ActionableVehicle objects with follow, call and photo callbacks, and a beacon is
 * sent whenever the result page or search id changes.
 */
package com.dranonia.consumer.viewmodel

import androidx.navigation.NavController
import com.dranonia.consumer.BranchSrpObserver
import com.dranonia.consumer.R
import com.dranonia.consumer.events.ActionEvent
import com.dranonia.consumer.events.LoadBodyTypesEvent
import com.dranonia.consumer.events.LoadMakesEvent
import com.dranonia.consumer.events.SearchEvent
import com.dranonia.consumer.events.SelectionMadeEvent
import com.dranonia.consumer.events.UiEvent
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.firebase.RemoteConfigFlag
import com.dranonia.consumer.follow.FollowedVehiclesRepository
import com.dranonia.consumer.location.LocationRepository
import com.dranonia.consumer.location.PlaceSuggestion
import com.dranonia.consumer.navigation.NavigationCallback
import com.dranonia.consumer.persistence.db.entity.ModelEntity
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.BodyTypeRepository
import com.dranonia.consumer.repository.MakeRepository
import com.dranonia.consumer.repository.ModelRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SearchRepository
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.results.ActionResult
import com.dranonia.consumer.results.BodyTypesResult
import com.dranonia.consumer.results.LocationResult
import com.dranonia.consumer.results.MakesResult
import com.dranonia.consumer.results.SelectionMadeResult
import com.dranonia.consumer.results.StateChange
import com.dranonia.consumer.search.SearchMetadata
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.ISpotService
import com.dranonia.consumer.tracking.OmnitureService
import com.dranonia.consumer.tracking.UclTrackingService
import com.dranonia.consumer.tracking.analytics.events.copy.CopyUtils
import com.dranonia.consumer.tracking.context.CallContext
import com.dranonia.consumer.tracking.context.CityStateContext
import com.dranonia.consumer.tracking.context.FollowContext
import com.dranonia.consumer.tracking.context.MainLinkContext
import com.dranonia.consumer.tracking.context.SaveSearchListContext
import com.dranonia.consumer.tracking.context.SignInContext
import com.dranonia.consumer.tracking.context.SignUpContext
import com.dranonia.consumer.tracking.context.TapTracking
import com.dranonia.consumer.tracking.context.VehicleHistoryContext
import com.dranonia.consumer.tracking.experiments.SrpSwipePhotosExperiment
import com.dranonia.consumer.uimapper.BodyTypeUiMapper
import com.dranonia.consumer.uimapper.MakeUiMapper
import com.dranonia.consumer.uimapper.UiMapper
import com.dranonia.consumer.uimodel.ActionableVehicle
import com.dranonia.consumer.uimodel.BodyTypeItem
import com.dranonia.consumer.uimodel.ErrorUiModel
import com.dranonia.consumer.uimodel.MakesState
import com.dranonia.consumer.uimodel.ModelItem
import com.dranonia.consumer.uimodel.ModelsState
import com.dranonia.consumer.uimodel.ResultItem
import com.dranonia.consumer.uimodel.SearchResponse
import com.dranonia.consumer.uimodel.SearchUiState
import com.dranonia.consumer.uimodel.UiModelOption
import com.dranonia.consumer.uimodel.UiPillarsState
import com.dranonia.consumer.uimodel.ZipCodeUiState
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.extensions.getMessageForGenericThrowable
import com.dranonia.consumer.util.extensions.getTitleForGenericThrowable
import com.dranonia.consumer.util.extensions.isValidZipCode
import com.dranonia.consumer.vdp.VehicleEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay2.BehaviorRelay
import h.a.a_2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

open class InitialSearchViewModel(
    private val rxZip: LocationRepository,
    private val makeRepository: MakeRepository,
    private val modelRepository: ModelRepository,
    private val bodyTypeRepository: BodyTypeRepository,
    private val makeUiMapper: MakeUiMapper,
    private val bodyTypeUiMapper: BodyTypeUiMapper,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    protected val searchRepository: SearchRepository,
    private val followedVehiclesRepository: FollowedVehiclesRepository,
    private val uiMapper: UiMapper,
    userAccountRepository: UserAccountRepository,
    accountSearchesRepository: AccountSearchesRepository,
    omnitureService: OmnitureService,
    beaconService: BeaconService,
    iSpotService: ISpotService,
    firebaseTracking: FirebaseTracking,
    resourceProvider: ResourceProvider,
    uclTrackingService: UclTrackingService,
    apptentiveHelper: ApptentiveHelper,
    private val branchSRPObserver: BranchSrpObserver
) : FilterViewModelBase(
    searchRepository,
    userAccountRepository,
    accountSearchesRepository,
    omnitureService,
    beaconService,
    iSpotService,
    uclTrackingService,
    firebaseTracking,
    resourceProvider,
    apptentiveHelper
) {


    /**
     * Optional receiver for every navigation request; while it is null, each navigation call in
     * this class is skipped because of the safe calls.
     */
    var navigationCallback: NavigationCallback? = null

    /**
     * Single entry point for UI events. sendUiEvent and the click lambdas of makes and body types
     * both push into it. Being a BehaviorSubject, it hands its latest event to a new subscriber.
     */
    private val uiEventsSubject: Subject<UiEvent> = BehaviorSubject.create<UiEvent>()
    /**
     * Starts at false, so the value read by isFromSavedSearch is never null.
     */
    private val isFromSavedSearchRelay = BehaviorRelay.createDefault(false)

    val isFromSavedSearch: Boolean
        get() = isFromSavedSearchRelay.value

    /**
     * Read each time getActionableVehicle runs, so setting it only affects vehicles mapped
     * afterwards.
     */
    private var srpSwipePhotosExperiment: SrpSwipePhotosExperiment? = null
    private var isSwipePhotosSet: Boolean = false

    /**
     * Built during construction, so the zip hint picked by isCityOrZipEnabled reflects the
     * location type and remote flag at that moment, not later changes.
     */
    private val initialState: SearchUiState = createInitialState()

    /**
     * Only written by setLoading. It is also returned as-is by getLoadingState, so callers of that
     * method can push values too.
     */
    private val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private fun isRemoteFlagEnabled(): Boolean {
        // Reads the remote flag on every call, so a refreshed remote config changes the result
        // without a new view model.
        return firebaseRemoteConfig.getBoolean(RemoteConfigFlag.CityOrZipSearch.key)
    }

    // Loads the body types once, independent of the upstream events.
    private val loadBodyTypesTransformer: ObservableTransformer<UiEvent, BodyTypesResult> =
        ObservableTransformer {
            // Each loaded entity becomes an item with a click lambda. The lambda records the body
            // type, notifies navigation, and pushes a SelectionMadeEvent back into the same
            // stream, which reduceState turns into a cleared selection.
            return@ObservableTransformer bodyTypeRepository.bodyTypes()
                .map { result ->
                    BodyTypesResult(result.data.map { entity ->
                        BodyTypeItem(bodyTypeUiMapper.toUiModel(entity, "")) {
                            a_2.a("Body type applied")
                            setBodyType(entity.name)
                            navigationCallback?.onBodyTypeSelected()
                            uiEventsSubject.onNext(SelectionMadeEvent())
                        }
                    }, result.status, result.throwable)
                }.toObservable()
        }

    // Loads the makes once, independent of the upstream events.
    private val loadMakesTransformer: ObservableTransformer<UiEvent, MakesResult> =
        ObservableTransformer {
            // Every element of data is unwrapped with !!, so the repository must deliver non-null
            // data and non-null makes here.
            return@ObservableTransformer makeRepository.makes()
                .map { result ->
                    MakesResult(result.data!!.map { make ->
                        ResultItem(makeUiMapper.apply(make!!), {
                            a_2.a(
                                "Clicked %s",
                                make.name
                            )
                            // The make is stored in the filters before navigation is told about
                            // it, so a listener of onMakeSelected already sees the new make.
                            setMake(make.name)
                            navigationCallback?.onMakeSelected(make.name!!)
                            uiEventsSubject.onNext(SelectionMadeEvent())
                        })
                    }, result.status, result.throwable)
                }.toObservable()
        }

    /**
     * Defined before uiEvents on purpose. Kotlin initializes properties in declaration order, and
     * uiEvents composes this transformer while it is being initialized.
     */
    private val eventTransformer: ObservableTransformer<UiEvent, SearchUiState> =
        ObservableTransformer {
            // publish shares one subscription to the upstream among the five ofType branches, so
            // each event reaches only the branch for its type. Results from the io-scheduled
            // branches may arrive out of order relative to each other.
            return@ObservableTransformer it.publish { event ->
                Observable.mergeArray<StateChange>(
                    event.ofType(ActionEvent::class.java)
                        .map {
                            // Carries the event value into reduceState, where it becomes the zip
                            // error flag together with the error text.
                            ActionResult(
                                it.value
                            )
                        }
                        .subscribeOn(Schedulers.io()),
                    event.ofType(SearchEvent::class.java)
                        .map { LocationResult(it.location, it.zip) }
                        .subscribeOn(Schedulers.io()),
                    event.ofType(LoadMakesEvent::class.java)
                        .compose(loadMakesTransformer)
                        .subscribeOn(Schedulers.io()),
                    event.ofType(LoadBodyTypesEvent::class.java)
                        .compose(loadBodyTypesTransformer)
                        .subscribeOn(Schedulers.io()),
                    event.ofType(SelectionMadeEvent::class.java)
                        .map { SelectionMadeResult() }
                )
            }
                .scan(initialState, { lastState, result ->
                    reduceState(lastState, result)
                })
        }

    /**
     * Shared state stream. replay(1) keeps the latest state for late subscribers. autoConnect(1)
     * connects upstream on the first subscription, and that connection is stored in
     * compositeDisposable so it is disposed with the view model.
     */
    val uiEvents: Observable<SearchUiState> = uiEventsSubject
        .I {
            // The repository is only updated for a valid zip. For example, a SearchEvent with zip
            // "abc" leaves locationName and zipCode untouched, yet still reaches reduceState,
            // which shows the zip error.
            if (it is SearchEvent) {
                if (it.zip.isValidZipCode()) {
                    searchRepository.locationName = it.location
                    searchRepository.zipCode = it.zip
                }
            }
        }
        .compose(eventTransformer)
        .replay(1)
        .autoConnect(1) {
            compositeDisposable.add(it)
        }

    init {
        uiEventsSubject.onNext(LoadMakesEvent())
        uiEventsSubject.onNext(LoadBodyTypesEvent())
        // zipCode is unwrapped with !!, so the repository must already hold a non-null zip when
        // this view model is created.
        if (searchRepository.zipCode!!.isNotEmpty()) {
            updateZipCode(searchRepository.zipCode)
        }
        // This is the first subscription, which connects the replayed stream built above.
        compositeDisposable.add(uiEvents.subscribe())
        // Results count as unchanged only when both page and searchId match. For example, page 1
        // of search X followed by page 1 of X sends nothing, while page 2 of X, or page 1 of a new
        // search Y, sends a beacon unless shouldSuppressSrpBeacon says otherwise.
        compositeDisposable.add(
            searchResult.O0()
                .map { it.data }
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged { previousResult, newResult ->
                    previousResult.searchInfo.page == newResult.searchInfo.page &&
                        newResult.searchInfo.searchId == previousResult.searchInfo.searchId
                }
                .subscribe {
                    if (!shouldSuppressSrpBeacon()) {
                        sendSrpBeacon()
                        a_2.a("SRP beacon sent")
                    }
                }
        )
    }

    private fun trackSrpNoResults() {
        tracker.trackMainLink(MainLinkContext.SrpNoResults)
    }

    private fun trackSrpResultTopBar() {
        tracker.trackMainLink(MainLinkContext.SrpResultTopBar)
    }

    private fun createInitialState(): SearchUiState {
        return SearchUiState(
            makes = arrayListOf(),
            bodyTypes = arrayListOf(),
            zipCodeUiState = ZipCodeUiState(
                false,
                if (isCityOrZipEnabled()) resourceProvider.getString(
                    R.string.hint_city_or_zip
                ) else resourceProvider.getString(R.string.label_zip),
                searchRepository.locationName,
                searchRepository.zipCode
            ),
            isLoading = false
        )
    }

    fun isCityOrZipEnabled(): Boolean {
        // True only when resultCount, which is rxZip.locationType, equals 0 and the remote flag is
        // on.
        return (resultCount == 0) && isRemoteFlagEnabled()
    }

    private fun onMakeClicked(make: String) {
        navigationCallback?.onMakeSelected(make)
    }

    private fun onModelsSelectionDone() {
        navigationCallback?.onModelSelected()
    }

    private fun prepareModels(modelsResult: Resource<out List<ModelEntity?>>): ModelsState {
        val models: ArrayList<ModelItem> = arrayListOf<ModelItem>().apply {
            val result = modelsResult.data!!
            // An "All Models" entry whose click clears the model is added only when more than one
            // model exists. For example, models [A] give one item, while [A, B] give three, with
            // "All Models" first.
            if (result.size > 1) {
                add(
                    ModelItem(
                        UiModelOption(
                            "All Models",
                            null,
                            -1
                        )
                    ) {
                        setModel(null)
                        onModelsSelectionDone()
                    }
                )
            }
            // Every entity and its name are unwrapped with !!, so the list must hold no null
            // models or names.
            addAll(result.map { entity ->
                ModelItem(UiModelOption(entity!!.name!!, entity.isFeatured, -1)) {
                    setModel(entity.name)
                    onModelsSelectionDone()
                }
            })
        }

        // Title and message are null when the resource carries no throwable. Unlike the makes and
        // body types branches in reduceState, the status is not checked here.
        return ModelsState(models,
            modelsResult.throwable?.let { it.getTitleForGenericThrowable() },
            modelsResult.throwable?.let { it.getMessageForGenericThrowable() }
        )
    }

    /**
     * Every branch except LocationResult modifies lastState in place and returns that same object.
     * LocationResult returns whatever withZip produces.
     */
    private fun reduceState(lastState: SearchUiState, uiEvent: StateChange): SearchUiState {
        when (uiEvent) {
            is ActionResult -> {
                // The setter's return value is discarded, so this branch relies on setZipError
                // updating lastState itself.
                lastState
                    .setZipError(
                        resourceProvider.getString(R.string.msg_error_zip),
                        uiEvent.value
                    )
                return lastState
            }
            is MakesResult -> {
                lastState.setMakes(uiEvent.items)
                lastState.setLoading(false)

                // An error model is produced only when a throwable is present and status is ERROR.
                // Any other combination calls setError(null), which replaces an error set by an
                // earlier makes or body types result.
                lastState.setError(uiEvent.throwable?.let {
                    if (uiEvent.status == Status.ERROR) {
                        ErrorUiModel(
                            it.getTitleForGenericThrowable(),
                            it.getMessageForGenericThrowable()
                        )
                    } else null
                })
            }
            is BodyTypesResult -> {
                lastState.setBodyTypes(uiEvent.items)
                lastState.setLoading(false)
                lastState.setError(uiEvent.throwable?.let {
                    if (uiEvent.status == Status.ERROR) {
                        ErrorUiModel(
                            it.getTitleForGenericThrowable(),
                            it.getMessageForGenericThrowable()
                        )
                    } else null
                })
            }
            is LocationResult -> {
                // The location text is shown only for a valid zip. For an invalid zip, the error
                // message takes its place while the entered zip is kept.
                return lastState.withZip(
                    uiEvent.zip.isValidZipCode(),
                    if (uiEvent.zip.isValidZipCode()) uiEvent.location else resourceProvider.getString(R.string.msg_error_zip),
                    uiEvent.zip
                )
            }
            is SelectionMadeResult -> {
                // Clears the selection after any make or body type click routed through the event
                // stream.
                lastState.setSelection(null)
                lastState.setLoading(false)
            }
        }
        return lastState
    }

    /**
     * The experiment and swipe flag are applied to the mapped vehicle before the callbacks are
     * built, using the values current at mapping time.
     */
    private fun getActionableVehicle(vehicle: VehicleEntity): ActionableVehicle {
        val uiVehicle = uiMapper.apply(vehicle)
        srpSwipePhotosExperiment?.let { uiVehicle.setSwipePhotosExperiment(it) }
        uiVehicle.setSwipePhotosSet(isSwipePhotosSet)

        return ActionableVehicle(
            vehicle = uiVehicle,
            onVehicleOptionsClicked = { position: Int? ->
                targetedPlacementAttr.setSponsored(vehicle.isSponsored ?: false)
                vehicle.listingId?.let {
                    // Details open only when listingId is non-null. position is unwrapped with !!,
                    // so this callback must be invoked with a non-null position.
                    navigationCallback?.openVehicleDetails(vehicle.vin, it, targetedPlacementAttr, position!!)
                }
            },
            onFollowClick = { follow: Boolean ->
                a_2.a(
                    "Follow '%s' for: %s",
                    follow,
                    vehicle.vin
                )
                if (isSrpSwipePhotosEnabled) {
                    // isSrpSwipePhotosEnabled is just isSignedIn, so only signed-in users update
                    // the follow state here. Tracking of follow or unfollow happens only after the
                    // update completes.
                    compositeDisposable.add(
                        followedVehiclesRepository.updateFollow(
                            vin = vehicle.vin,
                            isFollowed = follow,
                            followedDate = vehicle.followedDate
                        )
                            .subscribe(
                                {
                                    a_2.a("Update follow complete")
                                    if (follow) {
                                        tracker.trackFollow(vehicle, FollowContext.SrpFollowInitialWithAccountCreation, null, null)
                                        tracker.trackVehicleFollowed(vehicle, true, null)
                                    } else {
                                        tracker.trackUnfollow(vehicle, FollowContext.SrpFollowInitialWithAccountCreation, null, null)
                                    }
                                },
                                {
                                    a_2.e(it, "Failed to update follow!")
                                    activityCallback?.showError(it)
                                }
                            )
                    )
                    // True means the update was started, not that it succeeded. A later failure is
                    // only reported through showError.
                    true
                } else {
                    // Signed-out users get an account creation prompt instead, and false tells the
                    // caller the follow was not applied.
                    activityCallback?.promptAccountCreation(vehicle, FollowContext.SrpFollowInitialWithAccountCreation)
                    false
                }
            },
            onPhoneTapped = {
                activityCallback?.callDealer(vehicle)
                // Preparing for call.
                tracker.trackCall(vehicle, CallContext.SrpTapCallInfo, BeaconService.BeaconVdp.SRP_PHONE, null)
                firebaseTracking.trackCall(FirebaseTracking.CallSource.SEARCH_RESULTS_PAGE)

                compositeDisposable.add(iSpotService.trackPhoneTap()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            // The iSpot call runs on the io scheduler. Its subscription is held in
                            // compositeDisposable, so it is cut off if the view model is cleared
                            // first.
                            a_2.a("SRP - Phone Tap - ISpot call is being made successfully")
                        },
                        {
                            a_2.a(
                                it.localizedMessage,
                                "SRP - Phone Tap - ISpot call is canceled with error"
                            )
                        }
                    )

                )

            },
            onTapToSeeVehicleValueClicked = {
                tracker.trackTapToSeeVehicleValue()
                openVehicleValue(vehicle)
            },
            onRequestNextPhotoClicked = { position: Int ->
                vehicle.listingId?.let {
                    // Same navigation as the options click, but position is non-null by type, so
                    // no unwrap is needed.
                    navigationCallback?.openVehicleDetails(
                        vehicle.vin,
                        it,
                        targetedPlacementAttr,
                        position
                    )
                }
            }
        )
    }

    /**
     * Re-fetched from the repository on each read rather than cached.
     */
    private val searchInProgress: Observable<Boolean> get() = searchRepository.observeSearchInProgress()

    fun trackSwipePhotosExperiment() {
        srpSwipePhotosExperiment?.let { tracker.trackExperiment(it.variantName) }
    }

    fun trackSaveSearchList() {
        tracker.trackSaveSearchList(SaveSearchListContext.UclMainMakeBodyType)
    }

    fun getZipCodeUpdates(): Observable<String> = rxZip.zipCodeUpdates()

    /**
     * debounce emits a result only after 500 ms with no newer one. For example, results at 0 ms
     * and 300 ms produce a single emission of the second at about 800 ms. Each emitted page has
     * its vehicles mapped to actionable vehicles, keeping totalCount and pageSize.
     */
    fun loadSearchResults(): Observable<Resource<SearchResponse>> {
        return searchResult
            .debounce(500L, TimeUnit.MILLISECONDS)
            .map { searchResultResource ->
                Resource.create(
                    searchResultResource.status, SearchResponse(
                        searchResultResource.data.vehicles.map { getActionableVehicle(it) },
                        searchResultResource.data.searchInfo.totalCount,
                        searchResultResource.data.searchInfo.pageSize
                    ),
                    searchResultResource.throwable
                )
            }
    }

    /**
     * Errors with a null message are dropped before the message resource is derived.
     */
    val errorMessageRes: Observable<Int>
        get() = errorOccurred
            .filter { it.message != null }
            .map { it.getMessageForGenericThrowable() }

    fun getPredictions(query: String): Observable<ArrayList<PlaceSuggestion>> =
        rxZip.getPredictionsForQuery(query).subscribeOn(Schedulers.io())

    /**
     * Resets the filtered flag immediately when called, even if the returned stream is never
     * subscribed.
     */
    fun getMakes(): Observable<MakesState> {
        searchParams.value.setFiltered(false)
        return makeRepository.makes()
            .Y(Schedulers.io())
            .toObservable()
            .map { makesResult ->
                MakesState(makesResult.data!!
                    .map {
                        // Unlike loadMakesTransformer, this click sets the make and navigates but
                        // pushes no SelectionMadeEvent, so the state stream's selection is not
                        // cleared.
                        ResultItem(makeUiMapper.apply(it!!)) {
                            a_2.a(
                                "Clicked %s",
                                it.name
                            )
                            setMake(it.name)
                            onMakeClicked(it.name!!)
                        }
                    },
                    makesResult.throwable?.let { it.getTitleForGenericThrowable() },
                    makesResult.throwable?.let { it.getMessageForGenericThrowable() }
                )
            }
    }

    fun getModels(make: String): Observable<ModelsState> {
        return modelRepository.getModels(make).Y(Schedulers.io())
            .toObservable()
            .map { modelsResult ->
                prepareModels(modelsResult)
            }
    }

    /**
     * Backed by rxZip.locationType rather than by any search result.
     */
    val resultCount: Int
        get() = rxZip.locationType


    /**
     * Only the exact string "UCL" selects the UCL visit; any other value, including "ucl", tracks
     * a search visit.
     */
    fun searchSourceAction(sourceName: String): Completable =
        if (sourceName == "UCL") iSpotService.trackUclVisit() else iSpotService.trackSearchVisit()

    val isSrpSwipePhotosEnabled: Boolean
        get() = userAccountRepository.isSignedIn


    fun onResultsUpdated() {
        navigationCallback?.showResults()
    }

    fun onNavigate(navController: NavController, vin: String) {
        navigationCallback?.navigateToVehicle(navController, vin)
    }

    fun onShowMore() {
        navigationCallback?.showMore()
    }

    fun onLoading(isLoading: Boolean) {
        navigationCallback?.reloadSearch(isLoading)
    }

    val isSearchInProgress: Observable<Boolean>
        get() = searchInProgress

    fun observeUiPillarsState(): Observable<UiPillarsState> {
        // Captured once when this method is called, so the reapply callback of every emitted state
        // uses these params, not the current ones.
        val searchValue = searchParams.value
        return searchStatus
            .map { measured ->
                val isLoading = measured.first
                val resultCount = measured.second

                return@map UiPillarsState(
                    isLoading,
                    resultCount,
                    { applySearchParams(searchValue) }
                )
            }
    }

    fun getLoadingState(): BehaviorSubject<Boolean> = isLoadingSubject

    fun getSuggestionQuery(suggestion: PlaceSuggestion): Observable<String> {
        // A suggestion that already carries a zip is answered directly. Otherwise the zip is
        // looked up from its placeId.
        return if (suggestion.containedZip == null) {
            rxZip.getZipForPlace(suggestion.placeId)
        } else {
            Observable.just(suggestion.containedZip)
        }
    }

    fun updateState(
        validSearch: Boolean,
        reloadSearchData: Boolean,
        showPillar: Boolean
    ) {
        // A valid search is tracked as the no-results link and any other search as the result top
        // bar link.
        if (validSearch) {
            trackSrpNoResults()
        } else {
            trackSrpResultTopBar()
        }

        searchParams.apply {
            // Replaces the current params with fresh ones that keep only sort order and source, so
            // make, model and other filters are dropped.
            searchParams.value.let {
                accept(
                    SearchParams.Builder(appContext).sortOrder(it.sortOrder).source(it.source).build()
                )
            }
        }

        // The saved-search flag is set before the reload request, so a listener of reloadSearch
        // sees the updated flag.
        setFromSavedSearch(showPillar)
        onLoading(reloadSearchData)
    }

    fun sendUiEvent(uiEvent: UiEvent) = uiEventsSubject.onNext(uiEvent)

    fun setFromSavedSearch(isFromSavedSearch: Boolean) {
        isFromSavedSearchRelay.accept(isFromSavedSearch)
    }

    fun setSrpSwipePhotosExperiment(srpSwipePhotosExperiment: SrpSwipePhotosExperiment) {
        this.srpSwipePhotosExperiment = srpSwipePhotosExperiment
    }

    override fun applySearchMetadata(searchMetadata: SearchMetadata) {
        // Builds params from the metadata with a fixed radius of 50 and sort order 1001. They are
        // accepted before executeSearch runs, which keeps that order of steps.
        val params = SearchParams.Builder(appContext)
            .make(searchMetadata.make)
            .model(searchMetadata.model)
            .radius(50)
            .fromSearchMetadata(true)
            .sortOrder(1001)
            .source(searchMetadata.source)
            .build()

        searchParams.accept(params)
        executeSearch()
    }

    fun setSwipePhotosSet(value: Boolean) {
        isSwipePhotosSet = value
    }

    fun setSaveSearchesVisible(value: Boolean) {
        tracker.setSaveSearchesVisible(value)
    }

    fun setLoading(value: Boolean) {
        isLoadingSubject.onNext(value)
    }

    fun hasSrpSwipePhotosExperiment(): Boolean {
        return srpSwipePhotosExperiment != null
    }

    fun onTrackSearchView() {
        tracker.trackSearchView()
    }

    fun onTrackCityState(cityStateContext: CityStateContext) {
        tracker.trackCityState(cityStateContext)
    }

    fun onTrackLocationSource(source: TapTracking.Source.LocationSource) {
        tracker.trackLocationSource(
            source
        )
    }

    fun onTrackCopy() {
       // The user id is passed only for signed-in users; otherwise an empty string is passed.
       tracker.trackCopy(CopyUtils.create(if (isSrpSwipePhotosEnabled) userAccountRepository.userId else ""))
    }

    fun onTrackVehicleHistory() {
        tracker.trackVehicleHistory(VehicleHistoryContext.TapShowMeVehicleHistory)
    }

    fun onTrackNavigation(source: TapTracking.Source.NavigationSource) {
       tracker.trackNavigation(source)
    }

    fun onSignInTapped() {
        navigationCallback?.openSignIn(SignInContext.SaveSearchesLoggedOutTapSignInForm)
    }

    fun onSignUpTapped() {
        navigationCallback?.openSignUp(SignUpContext.SaveSearchesLoggedOutTapSignUpForm)
    }
}
