/*
 * Backs a vehicle details screen with Rx relays and subjects that the view observes. A refresh
 * value (false at start) first loads the common disclaimers. Once they succeed or fail, the chain
 * waits for the VIN from setVehicleKeys and loads the vehicle details. Each result feeds the
 * inherited vehicleSubject, the make lookup, the UiVehicle stream and today's dealer hours. A
 * second subscription turns each vehicle into a displayable item and a follow state, and tracks
 * the view once. The open and track methods read the latest vehicle or VIN, so they depend on a
 * load or setVehicleKeys having happened first.
 */
package com.dranonia.consumer.vdp

import androidx.room.rxjava3.EmptyResultSetException
import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.api.DayHoursElement
import com.dranonia.consumer.emaillead.data.db.CommonDisclaimers
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.enums.Weekdays
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.followedvehicles.UiFollowState
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.repository.MakeRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.OptInContext
import com.dranonia.consumer.tracking.omniture.context.PaymentCalculatorContext
import com.dranonia.consumer.tracking.omniture.context.VdpSubScreensContext
import com.dranonia.consumer.tracking.omniture.state.OmnitureState
import com.dranonia.consumer.tracking.omniture.state.UCLState
import com.dranonia.consumer.uimapper.DealerHoursUiMapper
import com.dranonia.consumer.uimapper.DetailedVehicleUiMapper
import com.dranonia.consumer.uimodel.UiDealerHoursState
import com.dranonia.consumer.uimodel.UiSnapshot
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.uimodel.VehicleDisplayableItem
import com.dranonia.consumer.util.extensions.getCurrentDate
import com.dranonia.consumer.util.extensions.getDateFromString
import com.dranonia.consumer.util.extensions.isSellMyCarEligible
import com.dranonia.consumer.viewmodel.UiMapConfiguration
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

internal class VehicleDetailsViewModel(
        followVehicleCase: FollowVehicleCase,
        private val vehicleRepository: VehicleRepository,
        private val disclaimersRepository: DisclaimersRepository,
        private val uclTrackingService: UCLTrackingService,
        fireBaseTracking: FirebaseTracking,
        private val detailedVehicleUiMapper: DetailedVehicleUiMapper,
        private val dealerHoursUiMapper: DealerHoursUiMapper,
        private val userAccountStorage: UserAccountStorage,
        newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
        userMessageRepository: UserMessageRepository,
        private val makeRepository: MakeRepository
) : BaseVehicleViewModel(
        followVehicleCase,
        uclTrackingService,
        newLeadSubmissionExperiment,
        userMessageRepository,
        userAccountStorage
) {

    var initialPhotoPosition: Int? = null
    var scrollState: Int = 0
    var listingVIN: String? = null
    var listingId: String? = null
    /**
     * Set for a link-opened report; openVhr uses it once and then clears it.
     */
    var branchIcrUrl: String? = null
    var canOpenDealerInventory: Boolean = false
    /**
     * Set before the tracking call runs, so later vehicle emissions don't track the same view
     * again.
     */
    private var isVehicleTracked = false

    private var uiVehicleDetailsRelay: BehaviorRelay<Resource<UiVehicle>> = BehaviorRelay.create()
    private var uiFollowStateStatusRelay: BehaviorRelay<UiFollowState> = BehaviorRelay.create()
    private var dayHoursElementRelay: BehaviorRelay<DayHoursElement> = BehaviorRelay.create()
    private var businessHoursSubject: BehaviorRelay<HashMap<String, BusinessHours>> = BehaviorRelay.create()
    private var actionBarSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private var googleMapSubject: BehaviorSubject<UiMapConfiguration> = BehaviorSubject.create()

    /**
     * One map instance, filled again on each status change and keyed by Weekdays names.
     */
    private var businessHoursMap: HashMap<String, BusinessHours> = HashMap()
    /**
     * Computed once when the view model is created, in English, so a screen left open
     * past midnight still looks up the earlier day's hours.
     */
    private val currentDay: String = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
    private val hoursFormat = "HH:mm a"

    private var isActionBarVisible: Boolean = false
    /**
     * Nullable, read only by isDealerOpen; setCurrentDate can replace it.
     */
    private var currentDate = hoursFormat.getCurrentDate()
    /**
     * The false default starts the first load as soon as the view model is built; refreshVDP
     * pushes later values.
     */
    private val swipeToRefreshRelay = BehaviorRelay.createDefault<Boolean>(false)

    private val vehicleDisplayableItemRelay: BehaviorRelay<VehicleDisplayableItem> = BehaviorRelay.create()
    /**
     * map { it } exposes the relay as a plain Observable, so observers can't push values into it;
     * the other observe fields below do the same.
     */
    val observeVehicleDisplayableItem: Observable<VehicleDisplayableItem> = vehicleDisplayableItemRelay.map { it }

    private val disclaimerRelay: BehaviorRelay<Resource<CommonDisclaimers>> = BehaviorRelay.create()
    val observeDisclaimer: Observable<Resource<CommonDisclaimers>> = disclaimerRelay.map { it }

    val observeVehicleDetails: Observable<Resource<UiVehicle>> = uiVehicleDetailsRelay.map { it }

    val observeDayHoursElement: Observable<DayHoursElement> = dayHoursElementRelay.map { it }

    val followStateObservable: Observable<UiFollowState> = uiFollowStateStatusRelay.map { it }

    private var uiDealerHoursStateRelay: BehaviorRelay<UiDealerHoursState> = BehaviorRelay.create()

    val observeUiBusinessHoursState: Observable<UiDealerHoursState> = uiDealerHoursStateRelay.map { it }

    /**
     * A getter, so each read asks the repository again.
     */
    private val checkConnection: Observable<Boolean>
        get() = vehicleRepository.getInternetObserver()

    /**
     * The last non-empty snapshot list, reused when a successful result comes with none.
     */
    var snapshotComplete: List<UiSnapshot> = emptyList()

    private var makeSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Each new make is looked up in turn (concatMap keeps the order), and the answer is emitted
     * only when it differs from the previous one.
     */
    val isCpoPartnerObservable: Observable<Boolean> = makeSubject
            .distinctUntilChanged()
            .concatMap {
                makeRepository.isCpoPartner(it)
                        .toObservable()
                        // A make the stored makes lack (a link can open the details before the
                        // makes load) is answered from the makes once they load.
                        .onErrorResumeNext { e ->
                            if (e is EmptyResultSetException) makeRepository.makes().toObservable()
                                    .concatMapIterable { r -> r.data }
                                    .filter { m -> m.name == it }
                                    .take(1)
                                    .map { m -> m.cpoPartner }
                            else Observable.error(e)
                        }
                        .subscribeOn(Schedulers.io())
            }
            .distinctUntilChanged()
            .map { it }

    init {
        // Runs once per vehicle emission, whether it comes from a fetch or from elsewhere in the
        // base class.
        val disp = vehicleSubject
                .subscribeOn(Schedulers.io())
                .subscribe { vehicleEntity ->
                    val uiVehicle: UiVehicle = detailedVehicleUiMapper.apply(vehicleEntity)
                    // The gallery action does nothing while no navigator is attached.
                    val vehicleDisplayableItem = VehicleDisplayableItem(
                            uiVehicle = uiVehicle,
                            action = {
                                navigator?.openGallery(vehicleEntity.listingId, targetedPlacementAttr)
                            }
                    )
                    vehicleDisplayableItemRelay.accept(vehicleDisplayableItem)

                    val uiFollowState = vehicleEntity.followed
                    val followVehicleCount = vehicleEntity.followCount
                    uiFollowStateStatusRelay.accept(UiFollowState(uiFollowState, followVehicleCount))

                    // Tracks only for a dealer listing whose zip is exactly five characters:
                    // "12345" is tracked, "1234" or a missing zip is not.
                    if (vehicleEntity.dealerListing != null && vehicleEntity.dealerListing?.zip?.length == 5 &&
                            !isVehicleTracked) {
                        trackVDPViews(vehicleEntity)
                    }

                }
        compositeDisposable.add(disp)

        // Refresh, then disclaimers, then vehicle details, then UI resource, then business hours,
        // then today's hours, all in one chain owned by compositeDisposable.
        compositeDisposable.add(swipeToRefreshRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .switchMap {
                    // A new refresh value cancels a disclaimer fetch still running.
                    disclaimersRepository
                            .getCommonDisclaimers()
                }
                .map {
                    // Every disclaimer resource, loading included, reaches the observers before
                    // the filter below.
                    disclaimerRelay.accept(it)
                    it
                }
                .filter {
                    // A failed disclaimer load still lets the vehicle load; only in-progress
                    // results are held back.
                    it.status == Status.SUCCESS || it.status == Status.ERROR
                }
                .switchMap {
                    // switchMap drops any fetch still running when a new refresh or disclaimer
                    // result arrives. The relay has a default of false, so its value is never null
                    // here. The VIN is awaited: the disclaimers can load before the activity has
                    // called setVehicleKeys, and a fetch for no VIN would never emit. It goes on
                    // on io, as the VIN arrives on the main thread and the fetch reads the DAO.
                    vehicleVINSubject.take(1).observeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST).switchMap { vin ->
                        vehicleRepository.getVehicleDetails(
                                vin,
                                swipeToRefreshRelay.value!!,
                                targetedPlacementAttr?.placed
                        )
                    }
                }
                .distinctUntilChanged { vehicle1, vehicle2 ->
                    vehicle1.status == vehicle2.status && vehicle1.data?.followCount == vehicle2.data?.followCount
                }
                .map { vehicleResult ->
                    vehicleSubject.accept(vehicleResult.data)
                    // The make is pushed only when both the vehicle and its make are present.
                    vehicleResult.data?.let { vehicle ->
                        vehicle.make?.let { make ->
                            makeSubject.onNext(make)
                        }
                    }
                    // Maps the entity to a UiVehicle for the details stream, apart from the
                    // display mapping done in the vehicleSubject subscriber.
                    Resource.newResource(vehicleResult.status, detailedVehicleUiMapper.apply(vehicleResult.data), vehicleResult.throwable)
                }
                .replay(1)
                .autoConnect(0) {
                    // autoConnect(0) connects at once without waiting for a subscriber, and adding
                    // the connection lets clearing the view model stop the fetches.
                    compositeDisposable.add(it)
                }
                .doOnNext { vehicleResult: Resource<UiVehicle> ->
                    // Keep the last non-empty snapshots when a successful result comes without any
                    val snapshots = vehicleResult.data?.snapshots
                    // Example: a first SUCCESS with 3 snapshots stores them; a later SUCCESS with
                    // 0 is sent with those 3. A LOADING result with 0 passes unchanged.
                    if (snapshots?.isNotEmpty() == true) {
                        snapshotComplete = snapshots
                    }
                    if (vehicleResult.status == Status.SUCCESS && vehicleResult.data?.snapshots?.isEmpty() == true) {
                        uiVehicleDetailsRelay.accept(Resource(vehicleResult.status, vehicleResult.data.copy(snapshots = snapshotComplete), vehicleResult.throwable))
                    } else {
                        uiVehicleDetailsRelay.accept(vehicleResult)
                    }
                }
                .toObservable()
                .distinctUntilChanged { vehicleEntity1, vehicleEntity2 ->
                    vehicleEntity1.status == vehicleEntity2.status
                }
                .map {
                    // Index i fills the key of the i-th Weekdays constant, so the list must have
                    // at least 7 entries in that order. This step runs only when the status
                    // changes, so two SUCCESS results in a row rebuild the hours once.
                    for (i in 0..6) {
                        if (it.data?.businessHours != null) {
                            val businessHips: BusinessHours? = it.data.businessHours!![i]
                            businessHoursMap[Weekdays.values()[i].toString()] = it.data.businessHours!![i]
                        }
                    }
                    // The same map instance is sent each time.
                    businessHoursSubject.accept(businessHoursMap)
                }
                .switchMap {
                    businessHoursSubject
                }
                .distinct()
                .map { pair ->
                    for ((key, value) in pair) {
                        // Keys are Weekdays names, so the match needs today's English name in
                        // upper case.
                        if (weekdayStringFormat == key) {
                            // A null day element throws here; the error reaches doOnError, which
                            // logs it, and the chain stops.
                            val dayHoursElements = value.getDayElement()!!
                            dayHoursElementRelay.accept(dayHoursElements)
                        }
                    }
                }
                .toFlowable(BackpressureStrategy.LATEST)
                .doOnError { Timber.d("Something went wrong with vehicleVIN") }
                .subscribe()
        )

        // Counted once per view model, apart from the UCL tracking done for the vehicle.
        fireBaseTracking.trackVDPView()
    }

    fun observeInternetConnection(): Observable<Boolean> {
        return checkConnection
    }

    /**
     * The choice of state depends on isEnhanced; the account id is the stored one when logged in
     * and an empty string otherwise.
     */
    private fun trackVDPViews(vehicle: VehicleEntity) {
        isVehicleTracked = true
        // Deferred into a Completable so the tracking call runs on io instead of the thread that
        // emitted the vehicle.
        Completable.fromAction {
            if (vehicle.isEnhanced) {
                uclTrackingService.trackVdpView(vehicle, UCLState.UCLVDPEnhanced(vehicle).usingAccountId(
                        if (userAccountStorage.isLoggedIn())
                            userAccountStorage.accountId
                        else {
                            ""
                        }), BeaconService.BeaconVdp.VDP_VIEWS, targetedPlacementAttr)
            } else {
                uclTrackingService.trackVdpView(vehicle, UCLState.UCLVDPBasic(vehicle).usingAccountId(
                        if (userAccountStorage.isLoggedIn())
                            userAccountStorage.accountId
                        else {
                            ""
                        }), BeaconService.BeaconVdp.VDP_VIEWS, targetedPlacementAttr)
            }
        }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /** Today's name as the hours map keys it (Weekdays names: "THURSDAY", not "Thursday"). */
    private val weekdayStringFormat: String
        get() = currentDay.uppercase(Locale.ROOT)

    fun observeScrollOffset(): Observable<Boolean> {
        // Repeated values from onScrollOffsetChanged reach observers only once.
        return actionBarSubject.distinctUntilChanged()
    }

    fun observeIsMessageToDealerClicked(): BehaviorSubject<Boolean> {
        return isMessageToDealerClicked
    }

    fun observeGoogleMap(): BehaviorSubject<UiMapConfiguration> {
        return googleMapSubject
    }

    /**
     * Open only when both hours parse and the current date lies strictly between them; equal to
     * the open time, or a hour that fails to parse, gives false.
     */
    fun isDealerOpen(openHour: String, closeHour: String): Boolean {
        val openTime = openHour.getDateFromString()
        val closeTime = closeHour.getDateFromString()
        return openTime != null && currentDate?.after(openTime) == true && closeTime != null && currentDate?.before(closeTime) == true
    }

    fun setVehicleKeys(vehicleID: String, vehicleVIN: String) {
        // The VIN emission releases the details fetch that waits on vehicleVINSubject.
        vehicleIDSubject.onNext(vehicleID)
        vehicleVINSubject.onNext(vehicleVIN)
    }

    fun openDealerWebsite() {
        // Null until a vehicle loads; the tap is still tracked, but no browser opens without a
        // website.
        val vehicleEntity = vehicleSubject.value

        uclTrackingService.trackVDPSubscreens(VdpSubScreensContext.VdpSubscreenTapWebsite, vehicleEntity, BeaconService.BeaconVdp.DEALER_WEBSITE, targetedPlacementAttr)
        vehicleEntity?.dealerListing?.website?.let { navigator?.openBrowser(it) }
    }

    fun openVhr(icrUrl: String?) {
        // With a link-opened report, the given URL opens with listingVIN, and clearing the field
        // sends later taps down the other branch.
        if (branchIcrUrl != null) {
            navigator?.openIcrWebviewActivity(icrUrl, listingVIN)
            branchIcrUrl = null
        } else {
            val vehicleEntity = vehicleSubject.value
            // That branch needs a loaded vehicle with a report URL, yet it opens the URL passed
            // in, with no VIN.
            if (vehicleEntity?.icrUrl != null) {
                uclTrackingService.trackVDPSubscreens(VdpSubScreensContext.VDPSubscreenTapICR, vehicleEntity, BeaconService.BeaconVdp.ICREPORT, targetedPlacementAttr)
                uclTrackingService.trackFacebookViewReport()
                navigator?.openIcrWebviewActivity(icrUrl, null)
            }
        }
    }

    fun trackValuePopOver() {
        uclTrackingService.trackVDPSubscreens(VdpSubScreensContext.VDPSubscreenTapValuePopOver, targetedPlacementAttr = targetedPlacementAttr)
    }

    fun trackTapOptInPushNotification() {
        uclTrackingService.trackAction(OptInContext.OptInPushNotification)
    }

    fun openDealerInventory() {
        // Requires a loaded vehicle; with none, the !! throws.
        val vehicle = vehicleSubject.value!!
        uclTrackingService.trackTapDealerInventory(vehicle, BeaconService.BeaconVdp.DEALER_INVENTORY, targetedPlacementAttr)
        vehicle.dealerListing?.let {
            // A missing badging value is passed as an empty string.
            navigator?.openDealerInventory(it, vehicle.dealerBadgingExperience ?: "")
        }
    }

    fun openVehiclePopularFeatures() {
        // This method and the other openers that read vehicleVINSubject.value!! need
        // setVehicleKeys to have been called first.
        navigator?.openVehiclePopularFeatures(vehicleVINSubject.value!!, targetedPlacementAttr)
        uclTrackingService.trackVDPSubscreens(VdpSubScreensContext.VDPSubscreenTapPopularFeatures, targetedPlacementAttr = targetedPlacementAttr)
    }

    fun trackViewVDP(contentId: String?, contentType: String?) {
        uclTrackingService.trackViewVDP(contentId, contentType)
    }

    fun openDealerBusinessHours() {
        vehicleSubject.value?.let {
            // The hours state is set before navigating, so the hours screen gets it at once from
            // the relay.
            uiDealerHoursStateRelay.accept(dealerHoursUiMapper.apply(it))
        }
        navigator?.openDealerHours()
        uclTrackingService.trackVDPSubscreens(VdpSubScreensContext.VDPSubscreenTapHoursDealerInfo, targetedPlacementAttr = targetedPlacementAttr)
    }

    fun openVehiclePricesHistory() {
        navigator?.openVehiclePriceHistory(vehicleVINSubject.value!!, targetedPlacementAttr)
        uclTrackingService.trackVDPSubscreens(VdpSubScreensContext.VDPSubscreenTapPriceHistory, targetedPlacementAttr = targetedPlacementAttr)
    }

    fun openPaymentCalculator(paymentCalculatorContext: PaymentCalculatorContext) {
        uclTrackingService.trackPaymentCalculator(paymentCalculatorContext)
        navigator?.openPaymentCalculator(vehicleVINSubject.value!!, targetedPlacementAttr)
    }

    fun openHomePage() {
        navigator?.openHomePage()
    }

    fun openSellerDescription() {
        navigator?.openSellerDescription(vehicleVINSubject.value!!, targetedPlacementAttr)
        uclTrackingService.trackVDPSubscreens(VdpSubScreensContext.VDPSubscreenTapSellerDescriptionDealerInfo, targetedPlacementAttr = targetedPlacementAttr)
    }

    fun onScrollOffsetChanged(percentage: Float) {
        // Emits only when crossing 0.98 against the visibility the view reported through
        // setTitleVisible: 0.99 while hidden sends true, 0.5 while shown sends false.
        if (percentage >= 0.98f && !isActionBarVisible) {
            actionBarSubject.onNext(true)
        } else if (percentage < 0.98f && this.isActionBarVisible) {
            actionBarSubject.onNext(false)
        }
    }

    fun setTitleVisible(isVisible: Boolean) {
        this.isActionBarVisible = isVisible
    }

    fun onMapReady(latitude: Double, longitude: Double, dealerLocationMarker: String) {
        // Fixed zoom of 16 for the dealer map.
        googleMapSubject.onNext(UiMapConfiguration(latitude, longitude, 16f, dealerLocationMarker))
    }

    fun refreshVDP(isPullToRefresh: Boolean) {
        // Restarts the disclaimer and details loads; the fetch reads this flag from the relay when
        // it starts.
        swipeToRefreshRelay.accept(isPullToRefresh)
    }

    fun sellMyCarEligible(): Boolean {
        // Throws when no vehicle has loaded yet.
        return vehicleSubject.value?.isSellMyCarEligible()!!
    }

    fun setCurrentDate(date: Date) {
        // Lets the caller set the time that isDealerOpen compares against.
        currentDate = date
    }

    fun isUserLoggedIn() = userAccountStorage.isLoggedIn()

    private fun trackState(trackState: OmnitureState) = uclTrackingService.trackUCLState(trackState)

    fun trackStateUsingAccountId(trackState: OmnitureState) {
        // The account id is attached only for a logged-in user; otherwise the state is tracked as
        // given.
        if (userAccountStorage.isLoggedIn()) {
            trackState(trackState.usingAccountId(userAccountStorage.accountId))
        } else {
            trackState(trackState)
        }
    }

    fun trackPushNotificationState(omnitureState: OmnitureState) {
        // Same path as trackStateUsingAccountId, under a name for push notification states.
        trackStateUsingAccountId(omnitureState)
    }
}
