package com.dranonia.consumer.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranonia.consumer.BranchSRPObserver
import com.dranonia.consumer.BranchSRPResponse
import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.location.LocationSuggestion
import com.dranonia.consumer.location.RxZip
import com.dranonia.consumer.navigation.AppSearchNavigator
import com.dranonia.consumer.persistence.db.entity.ModelEntity
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.BodyTypeRepository
import com.dranonia.consumer.repository.MakeRepository
import com.dranonia.consumer.repository.ModelRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SortOptionsRepository
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.search.data.db.SearchResult
import com.dranonia.consumer.search.repository.SearchRepository
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.CityStateContext
import com.dranonia.consumer.tracking.omniture.context.LocationContext
import com.dranonia.consumer.tracking.omniture.context.SaveSearchListContext
import com.dranonia.consumer.tracking.omniture.context.SignInContext
import com.dranonia.consumer.tracking.omniture.context.SignUpContext
import com.dranonia.consumer.tracking.omniture.context.VehicleHistoryContext
import com.dranonia.consumer.uievent.ClickMakeBodyEvent
import com.dranonia.consumer.uievent.UiEvent
import com.dranonia.consumer.uievent.ZipEvent
import com.dranonia.consumer.uimapper.BodyTypeUiMapper
import com.dranonia.consumer.uimapper.MakeUiMapper
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper
import com.dranonia.consumer.uimodel.ActionableUiBodyType
import com.dranonia.consumer.uimodel.ActionableUiMake
import com.dranonia.consumer.uimodel.ActionableUiModel
import com.dranonia.consumer.uimodel.ActionableUiSortOptions
import com.dranonia.consumer.uimodel.ActionableVehicle
import com.dranonia.consumer.uimodel.UiCityZip
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.uimodel.UiMakeBodyState
import com.dranonia.consumer.uimodel.UiMakeState
import com.dranonia.consumer.uimodel.UiModel
import com.dranonia.consumer.uimodel.UiModelState
import com.dranonia.consumer.uimodel.UiPillarsState
import com.dranonia.consumer.uimodel.UiSearchResult
import com.dranonia.consumer.uimodel.UiSortOptions
import com.dranonia.consumer.uimodel.UiSortOptionsState
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.extensions.isValidZip
import com.dranonia.consumer.util.extensions.messageForGenericThrowable
import com.dranonia.consumer.util.extensions.titleForGenericThrowable
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.SearchParams
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The search flow shared by the search tabs, the models and pillars screens and the results
 * screen of one activity: the make and body type lists with the zip field, the model list of a
 * make, the results with their actions and paging, and the sort options. The criteria themselves
 * and the search they run come from SearchViewModel.
 */
open class InitialSearchViewModel(
    private val rxZip: RxZip,
    private val makeRepository: MakeRepository,
    private val modelRepository: ModelRepository,
    private val bodyTypeRepository: BodyTypeRepository,
    private val makeUiMapper: MakeUiMapper,
    private val bodyTypeUiMapper: BodyTypeUiMapper,
    private val sortOptionsRepository: SortOptionsRepository,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val searchRepository: SearchRepository,
    private val followedVehiclesRepository: FollowedVehiclesRepository,
    private val uiMapper: SimplifiedVehicleUiMapper,
    userAccountRepository: UserAccountRepository,
    accountSearchesRepository: AccountSearchesRepository,
    omnitureService: OmnitureService,
    firebaseTracking: FirebaseTracking,
    resourceProvider: IResourceProvider,
    uclTrackingService: UCLTrackingService,
    apptentiveHelper: ApptentiveHelper,
    private val branchSRPObserver: BranchSRPObserver,
    userMessageRepository: UserMessageRepository
) : SearchViewModel(
    searchRepository, userAccountRepository, accountSearchesRepository, omnitureService,
    uclTrackingService, firebaseTracking, resourceProvider, apptentiveHelper, userMessageRepository
) {

    private var appNavigatorRef: AppSearchNavigator? = null

    /** Navigates between the search screens; set by the activity that hosts them. */
    val appNavigator: AppSearchNavigator?
        get() = appNavigatorRef

    fun setAppNavigator(navigator: AppSearchNavigator?) {
        appNavigatorRef = navigator
    }

    /**
     * The zip the user entered last, kept only when valid. Its setter is named apart on the JVM
     * from SearchViewModel.setEnteredZip, which also puts the zip into the search.
     */
    @set:JvmName("storeEnteredZip")
    var enteredZip: String? = null

    /** The last zip searched near and what the zip field showed for it, as stored. */
    var lastZip: String? = ""
    var lastZipMessage: String? = ""

    /** What the zip field of the search tabs holds. */
    val zipContent = MutableLiveData<String>()

    private var moveToMakePage: Boolean? = false

    /** True when the results screen was left to change the search, so the tabs open on makes. */
    fun getMoveToMakePage(): Boolean? = moveToMakePage

    fun setMoveToMakePage(value: Boolean?) {
        moveToMakePage = value
    }

    /** Set while a Branch link to a vehicle is being followed, so the results update once. */
    var isBranchVDPLink = false

    private var tpMode = false
    private var backPressTimeEnabled = false

    private val uiEvents = PublishRelay.create<UiEvent>()
    private val photoPagerPositionState = BehaviorRelay.createDefault(false)

    /** Whether the user has swiped a result's photos since the last result update. */
    val photoPagerPositionStateObservable: Observable<Boolean> = photoPagerPositionState.hide()

    /** The message of each search failure that has one. */
    val errorMessage: Observable<Int>
        get() = errorOccurred.filter { it.message != null }.map { it.messageForGenericThrowable() }

    val suggestionsStatusCode: Int
        get() = rxZip.googleApiStatusCode

    init {
        val storedZip = Observable.combineLatest(searchRepository.lastZip.toObservable(),
                searchRepository.lastZipMessage.toObservable()) { zip, message -> Pair(zip, message) }
        // The fields follow what is stored: a zip field built after the search lost its zip shows
        // the last one.
        compositeDisposable.add(storedZip.subscribe({ (zip, message) ->
            lastZip = zip
            lastZipMessage = message
        }, { Timber.w(it, "No last zip") }))
        compositeDisposable.add(
            storedZip.take(1)
                .subscribe({ (zip, _) ->
                    if (zip.isValidZip() && currentSearchParams().zipCode.isNullOrEmpty()) {
                        enteredZip = zip
                        runSearchParams(SearchParams.Builder(currentSearchParams()).zipCode(zip).build())
                    }
                }, { Timber.w(it, "No last zip") })
        )
        compositeDisposable.add(branchSRPObserver.observe().subscribe({ onBranchSearch(it) }, { Timber.e(it) }))
    }

    // region Makes, models and body types

    /** The makes, "All Makes" first; a tap picks the make and moves on to its models. */
    fun getMakes(): Observable<UiMakeState> =
        makeRepository.makes().toObservable()
            .map { resource ->
                val makes = actionableMakes(resource.data) { make -> onMakePicked(make) }
                val error = errorOf(resource, makes.size <= 1)
                UiMakeState(if (makes.size > 1) makes else arrayListOf(), error?.errorTitleId, error?.errorMessageId)
            }

    /**
     * The models of the make. With more than one, "All Models" comes first and searches the
     * whole make; a tap picks the model and moves on.
     */
    fun getModels(make: String): Observable<UiModelState> =
        modelRepository.getModels(make).toObservable()
            .map { resource ->
                val models = ArrayList<ActionableUiModel>()
                val entities: List<ModelEntity> = resource.data.orEmpty()
                if (entities.size > 1) {
                    models.add(ActionableUiModel(UiModel(ALL_MODELS_LABEL, null, 0)) { onModelPicked("") })
                }
                entities.filter { !it.name.isNullOrEmpty() }.forEach { entity ->
                    models.add(ActionableUiModel(UiModel(entity.name!!, entity.current, 0)) { onModelPicked(entity.name) })
                }
                val error = errorOf(resource, models.isEmpty())
                UiModelState(models, error?.errorTitleId, error?.errorMessageId)
            }

    /**
     * The make tab, the body type tab and the zip field in one state. A tap on a make or body type
     * goes ahead only with a valid zip; without one the zip field shows the error.
     */
    fun observeUiMakeBodyStateObservable(): Observable<UiMakeBodyState> {
        val makes = makeRepository.makes().toObservable().map { resource ->
            Pair(actionableMakes(resource.data) { make -> onMakePicked(make) }, errorOf(resource, resource.data.isNullOrEmpty()))
        }
        val bodyTypes = bodyTypeRepository.getBodyTypes().toObservable().map { resource ->
            Pair(ArrayList(resource.data.orEmpty().map { entity ->
                ActionableUiBodyType(bodyTypeUiMapper.apply(entity, "")) { onBodyTypePicked(entity.name) }
            }), errorOf(resource, resource.data.isNullOrEmpty()))
        }
        return Observable.combineLatest(makes, bodyTypes) { m, b ->
            UiMakeBodyState(m.first, b.first, initialCityZip(), false, null, m.second ?: b.second)
        }.switchMap { initial ->
            uiEvents.scan(initial) { state, event ->
                when (event) {
                    is ZipEvent -> state.onZipChanged(
                        event.zip.isValidZip(),
                        if (event.zip.isValidZip() || !event.message.isValidZip()) event.message
                        else resourceProvider.getString(R.string.msg_error_zip),
                        event.zip
                    ).also { it.uiError = state.uiError }
                    is ClickMakeBodyEvent -> state.copy(canNavigate = false, action = null)
                        .onItemClicked(resourceProvider.getString(R.string.msg_error_zip), event.action, currentSearchParams().zipCode ?: "")
                    else -> state
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun initialCityZip(): UiCityZip {
        val zip = currentSearchParams().zipCode ?: lastZip
        return UiCityZip(
            false,
            resourceProvider.getString(if (useSuggestions()) R.string.hint_city_or_zip else R.string.hint_zip),
            lastZipMessage.takeUnless { it.isNullOrEmpty() } ?: zip,
            zip
        )
    }

    private fun actionableMakes(makes: List<com.dranonia.consumer.persistence.db.entity.MakeEntity>?, onPick: (String) -> Unit): ArrayList<ActionableUiMake> {
        val list = ArrayList<ActionableUiMake>()
        val allMakes = resourceProvider.getString(R.string.all_makes_item)
        if (!makes.isNullOrEmpty()) list.add(ActionableUiMake(makeUiMapper.allMakes()) { onPick(allMakes) })
        makes.orEmpty().filter { !it.name.isNullOrEmpty() }.sortedBy { it.name }
            .forEach { make -> list.add(ActionableUiMake(makeUiMapper.apply(make)) { onPick(make.name!!) }) }
        return list
    }

    /** The error to show: the failure when loading failed, else "none found" when nothing loaded. */
    private fun errorOf(resource: Resource<*>, isEmpty: Boolean): UiErrorState? = when {
        resource.status == Status.ERROR && resource.throwable != null ->
            UiErrorState(resource.throwable!!.titleForGenericThrowable(), resource.throwable!!.messageForGenericThrowable())
        resource.status == Status.SUCCESS && isEmpty -> UiErrorState(R.string.title_nothing_found, R.string.msg_nothing_found)
        else -> null
    }

    private fun onMakePicked(make: String) {
        setSelectedMake(make)
        if (make == resourceProvider.getString(R.string.all_makes_item)) appNavigator?.loadNextFromAllMakes()
        else appNavigator?.loadModelsForMake(make)
    }

    private fun onModelPicked(model: String?) {
        setSelectedModel(model)
        appNavigator?.loadNextScreenFromModels()
    }

    private fun onBodyTypePicked(bodyType: String?) {
        setSelectedBodyType(bodyType, true)
        appNavigator?.loadPillarsAfterBodyTypes()
    }

    fun sendUiEvents(event: UiEvent) {
        // A valid zip typed in the location field is the last zip, as the filters' location keeps
        // it: the details and the lead forms send it.
        if (event is ZipEvent && event.zip.isValidZip()) searchRepository.setLastZipCodeAndMessage(event.zip, event.message)
        uiEvents.accept(event)
    }

    // endregion

    // region Location

    /** Place suggestions need Google Play services and the remote flag. */
    fun useSuggestions(): Boolean =
        rxZip.googleApiStatusCode == ConnectionResult.SUCCESS && firebaseRemoteConfig.getBoolean(CITY_OR_ZIP_FLAG)

    fun getLocationSuggestions(query: String): Observable<ArrayList<LocationSuggestion>> =
        rxZip.getPredictionsForQuery(query).subscribeOn(Schedulers.io())

    /** The zip of a picked suggestion: the one it names, else the one of its place. */
    fun processLocationSuggestion(suggestion: LocationSuggestion): Observable<String> =
        (suggestion.containedZip?.let { Observable.just(it) } ?: rxZip.getZipFromPlaceId(suggestion.placeId))
            .doOnNext { zip -> if (zip.isValidZip()) searchRepository.setLastZipCodeAndMessage(zip, suggestion.description) }
            .subscribeOn(Schedulers.io())

    fun currentLocationZipCode(): Observable<String> =
        rxZip.getCurrentLocationZipCode().subscribeOn(Schedulers.io())

    fun observeInternetConnection(): Observable<Boolean> = searchRepository.observeInternetConnection()

    // endregion

    // region Results

    /** The sort options of the results header; picking one re-sorts the search. */
    val loadSortOptions: Observable<UiSortOptionsState>
        get() = sortOptionsRepository.getSortOptions().toObservable().map { resource ->
            UiSortOptionsState(resource.status, resource.data.orEmpty().map { entity ->
                ActionableUiSortOptions(UiSortOptions(entity.label, entity.value)) { option ->
                    setSortOption(option.label, option.value ?: "")
                }
            })
        }

    /** The results as rows with their actions, their total and the count of wider-area results. */
    val actionableSearchResult: Observable<Resource<UiSearchResult>>
        get() = searchResult.map { resource ->
            Resource.newResource(resource.status, toUiSearchResult(resource.data), resource.throwable)
        }

    private fun toUiSearchResult(result: SearchResult?): UiSearchResult {
        if (result == null) return UiSearchResult(emptyList(), 0, 0)
        return UiSearchResult(
            result.vehicles.map { actionableVehicle(it) },
            result.metadata.total,
            result.metadata.basicCount
        )
    }

    private fun actionableVehicle(vehicle: VehicleEntity): ActionableVehicle = ActionableVehicle(
        uiMapper.apply(vehicle),
        vehicleClick = { position -> openVehicle(vehicle, position) },
        followVehicleClick = { isFollowed, _ -> followVehicle(vehicle, isFollowed) },
        phoneNumberClick = { searchNavigator?.callDealerOrSuggestEmail(vehicle) },
        emailClick = { messageDealer(vehicle) },
        photoCTAClick = { position ->
            photoPagerPositionState.accept(true)
            openVehicle(vehicle, position)
        }
    )

    private fun openVehicle(vehicle: VehicleEntity, position: Int) {
        val listingId = vehicle.listingId ?: return
        appNavigator?.loadVehicleDetailsPage(listingId, vehicle.vin ?: "", targetedPlacementAttr, position)
            ?: searchNavigator?.openVehicleDetails(listingId, vehicle.vin, position)
    }

    /** Signed in, the follow is saved and true returned; signed out, account creation opens. */
    private fun followVehicle(vehicle: VehicleEntity, follow: Boolean): Boolean {
        if (!userAccountRepository.isLoggedIn()) {
            searchNavigator?.openCreateAccountForFollowCar(vehicle, com.dranonia.consumer.tracking.omniture.context.FollowContext.SrpFollowInitialWithAccountCreation)
            return false
        }
        compositeDisposable.add(
            followedVehiclesRepository.updateVehicleFollowStatus(vehicle.listingId ?: "", follow, vehicle.followCount)
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.d("Follow updated") }, { searchNavigator?.showMessageForGenericThrowable(it) })
        )
        return true
    }

    fun resetPhotoPagerState() {
        photoPagerPositionState.accept(false)
    }

    /** The pillar switches' state: whether a search runs and how many results it found. */
    fun observeUiPillarsState(): Observable<UiPillarsState> {
        val params = currentSearchParams()
        return getSearchStatus().map { status ->
            UiPillarsState(status.first, status.second) { runSearchParams(params) }
        }
    }

    fun loadNextScreenFromPillars() {
        appNavigator?.loadNextScreenFromPillars()
    }

    /**
     * Back from the results to a new search: the make tab again (with the criteria kept when the
     * search is to be changed), the saved searches' results popped when they came from there.
     */
    fun resetStackFromNewSearch(shouldModifySearch: Boolean, replaceTopOfStack: Boolean, isFromSavedSearch: Boolean) {
        setMoveToMakePage(shouldModifySearch || isFromSavedSearch)
        if (!shouldModifySearch) resetSearchParams()
        appNavigator?.navigateToSearchMainScreen(replaceTopOfStack)
            ?: searchNavigator?.navigateToSearchMainScreen(replaceTopOfStack)
    }

    /** A search a Branch link asked for runs once the results screen shows. */
    fun handleBranchNavigationFromSRP() {
        pendingBranchSearch?.let {
            pendingBranchSearch = null
            runSearchParams(it)
        }
    }

    private var pendingBranchSearch: SearchParams? = null

    private fun onBranchSearch(response: BranchSRPResponse) {
        if (response is BranchSRPResponse.BranchSearchMetadata) {
            pendingBranchSearch = SearchParams.Builder(getDefaultSearch())
                .make(response.make).model(response.model).zipCode(response.zipCode)
                .type(SearchParams.TYPE_MAKE_AND_MODEL).radius(response.radius)
                .dynamicRadius(response.dynamicRadius).branch(true)
                .bodyType(response.bodytypes).certifiedPreOwned(response.certified)
                .build()
            appNavigator?.navigateToSRP(true)
        }
    }

    fun setTpMode(enabled: Boolean) {
        tpMode = enabled
        tpVariation = if (enabled) "tp-on" else ""
    }

    fun shouldUpdateBackPressTime(update: Boolean) {
        backPressTimeEnabled = update
    }

    fun isUserLoggedIn(): Boolean = userAccountRepository.isLoggedIn()

    fun signIn() {
        uclTrackingService.trackSignIn(SignInContext.SaveSearchesLoggedOutTapSignInForm)
        appNavigator?.openSignIn(SignInContext.SaveSearchesLoggedOutTapSignInForm)
    }

    fun signUp() {
        uclTrackingService.trackSignUp(SignUpContext.SaveSearchesLoggedOutTapSignUpForm)
        appNavigator?.openSignUp(SignUpContext.SaveSearchesLoggedOutTapSignUpForm)
    }

    // endregion

    // region Tracking

    /** The iSpot pixel of the main search ("UCL") or of the results screen. */
    fun iSpotCall(screen: String): Completable =
        if (screen == "UCL") uclTrackingService.iSpotService.iSpotWebAPICallUclMain()
        else uclTrackingService.iSpotService.iSpotWebAPICallSRP()

    fun trackFacebookSRPEvent() = uclTrackingService.trackFacebookSRP()

    fun trackAnalyticsSRPViewed() {
        uclTrackingService.trackSRPViewEvent()
        firebaseTracking.trackSRPView()
    }

    fun trackSearchListEvent() = uclTrackingService.trackTapSaveSearchList(SaveSearchListContext.UclMainMakeBodyType)

    fun trackLocationUpdate() = firebaseTracking.trackLocationUpdate()

    fun trackLocationEvent(context: LocationContext) = uclTrackingService.trackLocationClickEvent(context)

    fun trackCityState(context: CityStateContext) = uclTrackingService.trackCityState(context)

    fun trackMainVehicleHistoryShowMe() = uclTrackingService.trackVehicleHistory(VehicleHistoryContext.TapShowMeVehicleHistory)

    // endregion

    companion object {
        const val ALL_MODELS_LABEL = "All Models"
        private const val CITY_OR_ZIP_FLAG = "city_or_zip_search"
    }
}
