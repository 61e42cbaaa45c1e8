/*
 * Drives a dealer's inventory screen by turning a repository stream of inventory results into
 * screen-ready vehicles, a result-count title and a dealer header with click handlers. After init
 * subscribes to the dealer's inventory, each emission is pushed into a relay;
 * getActionableSearchResult debounces that relay and wraps every vehicle with its callbacks. The
 * click callbacks send tracking events and then call the navigator, so setNavigator should run
 * before any click, because most handlers dereference it with !!. The CompositeDisposable created
 * in init holds the inventory, follow-update and one-click subscriptions, and onCleared disposes
 * it.
 */
package com.dranonia.consumer.vdp.dealerinventory

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.kotlin.uimodel.ActionableInventoryResult
import com.dranonia.consumer.loader.InventoryResult
import com.dranonia.consumer.navigation.DealerInventoryNavigator
import com.dranonia.consumer.persistence.db.entity.InventoryMetadataEntity
import com.dranonia.consumer.repository.MakeRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.DealerContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.MapContext
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.uimapper.DealerUiMapper
import com.dranonia.consumer.uimapper.DetailedVehicleUiMapper
import com.dranonia.consumer.uimodel.ActionableDealerInfo
import com.dranonia.consumer.uimodel.ActionableVehicle
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.SearchParams
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DealerInventoryViewModel(
    private val resourceProvider: IResourceProvider,
    private val inventoryRepository: InventoryRepository,
    private val accountRepository: UserAccountRepository,
    private val followedVehiclesRepository: FollowedVehiclesRepository,
    private val dealerUiMapper: DealerUiMapper,
    private val omnitureService: OmnitureService,
    private val uiMapper: DetailedVehicleUiMapper,
    private val firebaseTracking: FirebaseTracking,
    private val uclTrackingService: UCLTrackingService,
    private val newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
    private val userMessageRepository: UserMessageRepository,
    private val makeRepository: MakeRepository
) :
    ViewModel() {
    /**
     * Holds the current search; init and fetchNextPage read its value at call time, so the stream
     * started in init keeps the parameters it had when init ran.
     */
    protected val searchParams = BehaviorRelay.createDefault(getDefaultSearch())
    protected var targetedPlacementAttr: TargetedPlacementAttr = TargetedPlacementAttr()
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Receives every distinct inventory emission from init and is the only source for
     * getActionableSearchResult.
     */
    private val inventoryResult = BehaviorRelay.create<Resource<InventoryResult>>()
    /**
     * Starts with the placeholder label_dots string until the first usable inventory result
     * replaces it with a result count.
     */
    private val title = BehaviorRelay.createDefault(resourceProvider.getString(R.string.label_dots))
    /**
     * Set only inside init, so fetchNextPage, getActionableDealerInfo and the call handlers need
     * init to have run first.
     */
    private lateinit var dealerListing: DealerListing
    private var navigator: DealerInventoryNavigator? = null
    /**
     * Set to true by the vehicle clicks, the email click and a completed follow update, and set
     * back to false by resetPhotoPagerState.
     */
    private val photoPagerPositionState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * The identity map hides the subject, so subscribers can read the state but cannot push values
     * into it.
     */
    val photoPagerPositionStateObservable: Observable<Boolean> = photoPagerPositionState.map { it }
    /**
     * Ensures trackDealerInventoryPageLoad fires once per ViewModel, on the first SUCCESS result,
     * even when the stream emits again later.
     */
    private var trackedAnalyticsEvent: Boolean = false
    private var tpMode: Boolean = false
    private var oneClickEnabled: Boolean = false

    /*CPOPartners cache*/
    var cpoPartners: List<String> = emptyList()
    /**
     * Uppercases each partner with Locale.ROOT, so the result does not depend on the device
     * locale; a null partner list becomes an empty list, for example ["abc"] becomes ["ABC"].
     */
    val cpoPartnersObservable: Observable<List<String>> = makeRepository.cpoPartners
        .toObservable()
        .subscribeOn(Schedulers.io())
        .map { cpoPartner -> cpoPartner?.map { it.uppercase(Locale.ROOT) } ?: emptyList() }

    /**
     * Sorts by "BEST" with dynamicRadius on and every other listed filter off; this is the
     * starting value of searchParams.
     */
    protected fun getDefaultSearch(): SearchParams =
        SearchParams.Builder()
            .noAccidents(false)
            .oneOwner(false)
            .personalUse(false)
            .serviceRecords(false)
            .dynamicRadius(true)
            .sortValue("BEST")
            .branch(false)
            .build()

    fun resetPhotoPagerState() {
        photoPagerPositionState.onNext(false)
    }

    /**
     * The 500 ms debounce collapses quick successive emissions, so only the last one within that
     * window is mapped; for example, a cached result followed 100 ms later by a network result
     * yields just the network one.
     */
    fun getActionableSearchResult(): Observable<Resource<ActionableInventoryResult>> =
        inventoryResult.debounce(500, TimeUnit.MILLISECONDS)
            .map { resource ->
                val vehicles = mutableListOf<ActionableVehicle>()
                // When data or vehicleList is null, the list stays empty, so a loading or error
                // Resource still maps to a result with no vehicles.
                resource.data?.vehicleList?.forEach { vehicles.add(getActionableVehicle(it)) }
                val actionableInventoryResult = ActionableInventoryResult(
                    resource.data?.inventoryMetadata,
                    vehicles
                )
                // Keeps the original status and throwable, so callers can tell loading, success
                // and error apart while getting the wrapped data.
                Resource.newResource(resource.status, actionableInventoryResult, resource.throwable)
            }

    /**
     * Builds a new header model on each call; the lambdas read dealerListing and navigator when
     * clicked, not when built.
     */
    fun getActionableDealerInfo(): ActionableDealerInfo = ActionableDealerInfo(
        dealerUiMapper.apply(dealerListing),
        clickTarget = onClickDealerInfo@{
            uclTrackingService.beaconService.sendVdpDealerRequest(
                BeaconService.BeaconVdp.DEALER_INVENTORY_WEBSITE,
                dealerListing
            )
            uclTrackingService.trackTapWebsiteDealerInventory(
                DealerContext.WebsiteDealerInventory
            )
            // Tracking is sent before this check, so a dealer without a website is still tracked
            // but nothing opens.
            dealerListing.website?.let { navigator!!.openBrowser(it) }
        },
        clickDirections = onClickDirections@{
            uclTrackingService.trackMapDealer(
                dealerListing, MapContext.DealerMicrosite,
                BeaconService.BeaconVdp.DEALER_INVENTORY_DIRECTIONS, null
            )
            navigator!!.displayDirections(dealerListing)
        },
        clickCall = { doTheDealerCall(CallContext.TopSectionOfDealerMicrosite)
            firebaseTracking.trackCallDealer(FirebaseTracking.CallSource.DEALER_INVENTORY_HEADER)},
        clickCPOPartnersInfo = { navigator?.showCpoInfoDialogFragment() }
    )

    fun setNavigator(navigator: DealerInventoryNavigator) {
        this.navigator = navigator
    }

    fun init(dealerListing: DealerListing) {
        // Only the first call does any work; later calls, even with a different listing, keep the
        // first dealerListing and subscriptions.
        if (this.compositeDisposable == null) {
            //load data
            compositeDisposable = CompositeDisposable()
            this.dealerListing = dealerListing
            // distinctUntilChanged compares only data, so an emission whose status changes but
            // whose data is equal is dropped and never reaches inventoryResult.
            compositeDisposable!!.add(
                inventoryRepository.getDealerInventory(searchParams.value!!, dealerListing.id!!)
                    .subscribeOn(Schedulers.io())
                    .distinctUntilChanged { old, new -> old.data == new.data }
                    .subscribe { resource ->
                        inventoryResult.accept(resource)
                        // The title changes on SUCCESS or when a non-success result already
                        // carries a positive total, which lets a loading result with cached data
                        // show its count early.
                        if (resource.status == Status.SUCCESS || resource.data?.inventoryMetadata?.total!! > 0) {
                            title.accept(getTitle(resource.data?.inventoryMetadata!!))
                        }
                        if (resource.status == Status.SUCCESS && !trackedAnalyticsEvent) {
                            trackedAnalyticsEvent = true
                            uclTrackingService.trackDealerInventoryPageLoad(resource.data?.vehicleList)
                        }
                    }
            )
            // Keeps the latest one-click flag from userMessageRepository for the lifetime of the
            // disposable.
            compositeDisposable!!.add(
                userMessageRepository.getOneClickEnabled().subscribe { oneClickEnabled = it }
            )
        }
    }

    /**
     * Uses the current searchParams value and the dealer id from init; the Maybe is returned
     * unsubscribed, so the caller starts the request.
     */
    fun fetchNextPage(): Maybe<Int> =
        inventoryRepository.fetchNextPage(searchParams.value!!, dealerListing.id!!)

    /**
     * total is passed both as the plural selector and as the format argument, so a total of 1
     * picks the singular form and 12 picks the plural form with 12 inserted.
     */
    private fun getTitle(inventoryMetadata: InventoryMetadataEntity) =
        resourceProvider.getQuantityString(
            R.plurals.dealerResultCount,
            inventoryMetadata.total,
            inventoryMetadata.total
        )

    fun getTitle(): Observable<String> = title

    fun trackSRPEvent() {
        uclTrackingService.trackFacebookSRP()
        uclTrackingService.trackBranchSRPEvent()
    }

    /**
     * Each vehicle's mapped model takes tpMode at mapping time, and every callback captures that
     * vehicle entity.
     */
    private fun getActionableVehicle(vehicle: VehicleEntity): ActionableVehicle =
        ActionableVehicle(
            uiMapper.apply(vehicle).apply { tpInfoMode = tpMode },

            vehicleClick = onClickVdp@{ position: Int ->
                photoPagerPositionState.onNext(true)
                // A null placed flag is treated as false.
                targetedPlacementAttr.placed = vehicle.placed ?: false
                // Without a VIN, neither the beacon nor the navigation happens, although the pager
                // state has already been set to true.
                vehicle.vin?.let {
                    uclTrackingService.beaconService.sendVdpRequest(
                        BeaconService.BeaconVdp.DEALER_INVENTORY_VDP_VIEWS,
                        vehicle,
                        null
                    )
                    navigator!!.openVehicleDetails(vehicle.listingId, vehicle.vin, position)
                }
            },

            followVehicleClick = onClickFollow@{ follow: Boolean, followCount: Int ->
                Timber.d("Follow '%s', Count '%s' for: %s", follow, followCount, vehicle.listingId)
                // A logged-out user is sent to account creation, and false tells the caller that
                // the follow did not happen.
                if (!isUserLoggedIn()) {
                    navigator?.openCreateAccountForFollowCar(vehicle, FollowContext.DealerInventoryFollowInitialWithAccountCreation)
                    return@onClickFollow false
                }
                // If init never ran, there is no disposable and no update is started, yet the
                // handler still returns true.
                compositeDisposable?.let {
                    it.add(
                        followedVehiclesRepository.updateVehicleFollowStatus(vehicle.listingId, follow, followCount)
                            .doOnComplete {
                                //force update view immediately for follow change
                                photoPagerPositionState.onNext(true)
                                // The local count is adjusted only after the repository completes;
                                // follow with 3 gives 4, unfollow with 3 gives 2, and unfollow
                                // with 0 stays 0.
                                vehicle.followCount = when {
                                    follow -> followCount + 1
                                    followCount > 0 -> followCount - 1
                                    else -> 0
                                }
                                vehicle.followed = follow
                            }
                            .subscribe(
                                {
                                    Timber.d("Update follow complete")
                                    if (follow) {
                                        uclTrackingService.trackFollow(
                                            vehicle, FollowContext.DealerSrpFollow,
                                            null, null
                                        )
                                        uclTrackingService.trackBeaconFollow(vehicle, true, null)
                                    } else {
                                        uclTrackingService.trackUnFollow(
                                            vehicle, FollowContext.DealerSrpFollow,
                                            null, null
                                        )
                                    }
                                },
                                { throwable ->
                                    Timber.e(throwable, "Failed to update follow!")
                                    navigator?.showMessageForGenericThrowable(throwable)
                                }
                            )
                    )
                }
                // true is returned at once, before the asynchronous update finishes or fails.
                return@onClickFollow true
            },

            phoneNumberClick = {
                doTheDealerCall(CallContext.TapDealerMicrositeSrpSection)
                firebaseTracking.trackCallDealer(FirebaseTracking.CallSource.DEALER_INVENTORY_RESULTS)
            },

            emailClick = {
                photoPagerPositionState.onNext(true)
                messageDealer(vehicle)
            },

            photoCTAClick = onMediaClick@{ position: Int ->
                photoPagerPositionState.onNext(true)
                vehicle.vin?.let {
                    navigator!!.openVehicleDetails(vehicle.listingId, vehicle.vin, position)
                }
            }
        )

    fun callDealer(source: TapTracking.Source.TapCallSource) {
        doTheDealerCall(source)
    }

    /**
     * Public, so it is reached both from a vehicle's email click and from outside callers.
     */
    fun messageDealer(vehicle: VehicleEntity) {
        // Lead status 1: a message was already sent for this vehicle
        if (vehicle.leadStatus == 1.toByte()) {
            navigator!!.showMessage(R.string.msg_message_already_sent)
        } else {
            /**
             * Logic for tracking Opened New Lead Submission Experiment
             */
            newLeadSubmissionExperiment.activateABTest()
            // Whether the form opens as a bottom sheet depends on the experiment flag, which is
            // read right after activateABTest is called.
            navigator!!.openMessageForm(
                vehicle.listingId,
                vehicle.vin,
                LeadSource.DEALER_INVENTORY_SRP,
                null,
                openBottomSheetLeadForm = openBottomSheetLeadForm()
            )
        }
    }

    /**
     * Tracking is sent before the phone call is started, and both the header call and the vehicle
     * row call go through here with different sources.
     */
    private fun doTheDealerCall(source: TapTracking.Source.TapCallSource) {
        uclTrackingService.trackCallDealer(source, dealerListing)
        navigator!!.callPhone(dealerListing)
    }

    fun isUserLoggedIn(): Boolean =
        accountRepository.isLoggedIn

    private fun openBottomSheetLeadForm(): Boolean {
       return newLeadSubmissionExperiment.newLeadSubmissionEnabled
    }

    /**
     * Disposing stops the inventory, one-click and pending follow subscriptions so they no longer
     * update this ViewModel after it is cleared.
     */
    override fun onCleared() {
        compositeDisposable!!.dispose()
        super.onCleared()
    }
}
