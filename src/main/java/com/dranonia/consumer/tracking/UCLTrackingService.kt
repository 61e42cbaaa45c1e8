/*
 * Fans out user-interaction and page-view tracking to five analytics backends: Omniture tap
 * actions and page states, beacon requests tied to a vehicle or dealer, Facebook analytics events,
 * Branch custom events and Optimizely events. Each public method calls only the backends that
 * interaction needs. Methods that take a nullable beacon send it through trackBeacon only when it
 * is non-null, and always before the other backends. Every Omniture tap goes through
 * trackOmnitureTapAction and every Branch event except the one in trackCallDealer goes through
 * trackBranchEvent. The class keeps no mutable state of its own, but trackTapShare clears a field
 * on the Source it is given after Omniture has received it.
 */
package com.dranonia.consumer.tracking

import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.featuretest.OptimizelyService
import com.dranonia.consumer.tracking.BeaconService.BeaconEmail
import com.dranonia.consumer.tracking.BeaconService.BeaconVdp
import com.dranonia.consumer.tracking.branch.BranchEvents
import com.dranonia.consumer.tracking.branch.BranchTrackingService
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.DealerSource
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.FollowSource
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.LeadFormSource
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.MainLinkSource
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.MapSource
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.ShareSource
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.SubmitLeadSource
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.TapCallSource
import com.dranonia.consumer.tracking.omniture.context.TapTracking.Source.VHRSource
import com.dranonia.consumer.tracking.omniture.state.OmnitureState
import com.dranonia.consumer.util.ApplicationType
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import javax.inject.Inject

/**
 * Injected implementation of IUCLTrackingService. beaconService, optimizelyService and
 * iSpotService are public vals, while the Omniture, Facebook and Branch services are private and
 * reached only through this class's methods.
 */
class UCLTrackingService @Inject constructor(
    private val omnitureService: OmnitureService,
    val beaconService: BeaconService,
    private val facebookAnalyticsService: FacebookAnalyticsService,
    private val branchTrackingService: BranchTrackingService,
    val optimizelyService: OptimizelyService,
    val iSpotService: ISpotService
) : IUCLTrackingService {

    /**
     * Sends one vehicle-level beacon through beaconService.sendVdpRequest, passing the vehicle and
     * the optional placement attribute unchanged. Every public method that beacons a vehicle
     * routes through here.
     */
    private fun trackBeacon(
        vehicleEntity: VehicleEntity,
        beacon: BeaconService.BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        // Each branch, including the else fallback, passes the matched beacon together with the
        // same vehicle and placement. As a result, any BeaconVdp value reaches sendVdpRequest. A
        // new enum constant needs no new branch to be sent.
        when (beacon) {
            BeaconService.BeaconVdp.VDP_VIEWS -> beaconService.sendVdpRequest(
                vdpCall = BeaconService.BeaconVdp.VDP_VIEWS,
                vehicle = vehicleEntity,
                targetedPlacementAttr = targetedPlacementAttr
            )

            BeaconService.BeaconVdp.VDP_FOLLOW_CAR -> beaconService.sendVdpRequest(
                BeaconService.BeaconVdp.VDP_FOLLOW_CAR,
                vehicleEntity,
                targetedPlacementAttr
            )

            BeaconService.BeaconVdp.SRP_FOLLOW_CAR -> beaconService.sendVdpRequest(
                BeaconService.BeaconVdp.SRP_FOLLOW_CAR,
                vehicleEntity,
                targetedPlacementAttr
            )

            BeaconService.BeaconVdp.FOLLOWED_SCREEN_FOLLOW_CAR -> beaconService.sendVdpRequest(
                BeaconService.BeaconVdp.FOLLOWED_SCREEN_FOLLOW_CAR,
                vehicleEntity,
                targetedPlacementAttr
            )

            BeaconService.BeaconVdp.DEALER_WEBSITE -> beaconService.sendVdpRequest(
                BeaconService.BeaconVdp.DEALER_WEBSITE,
                vehicleEntity,
                targetedPlacementAttr
            )

            BeaconService.BeaconVdp.DEALER_VIEW_CAR_ON_WEBSITE -> beaconService.sendVdpRequest(
                BeaconService.BeaconVdp.DEALER_VIEW_CAR_ON_WEBSITE,
                vehicleEntity,
                targetedPlacementAttr
            )

            BeaconService.BeaconVdp.PHONE -> beaconService.sendVdpRequest(
                BeaconService.BeaconVdp.PHONE,
                vehicleEntity,
                targetedPlacementAttr
            )

            BeaconService.BeaconVdp.SRP_PHONE -> beaconService.sendVdpRequest(
                BeaconService.BeaconVdp.SRP_PHONE,
                vehicleEntity,
                targetedPlacementAttr
            )

            BeaconService.BeaconVdp.BEACON_SRP_EMAIL -> beaconService.sendVdpRequest(
                vdpCall = BeaconService.BeaconVdp.BEACON_SRP_EMAIL,
                vehicle = vehicleEntity,
                targetedPlacementAttr = targetedPlacementAttr
            )

            BeaconService.BeaconVdp.ICREPORT -> beaconService.sendVdpRequest(
                vdpCall = BeaconService.BeaconVdp.ICREPORT,
                vehicle = vehicleEntity,
                targetedPlacementAttr = targetedPlacementAttr
            )

            // Grouped constants forward the incoming beacon itself rather than a hard-coded
            // constant, so each member of the group is sent as its own value.
            BeaconService.BeaconVdp.VDP_DEALER_INFO_SEND_MESSAGE,
            BeaconService.BeaconVdp.CONTACT_SELLER,
            -> {
                beaconService.sendVdpRequest(
                    beacon,
                    vehicleEntity,
                    targetedPlacementAttr
                )
            }

            BeaconService.BeaconVdp.VDP_SHARE_CAR,
            BeaconService.BeaconVdp.VDP_SHARE_CAR_PHONE,
            BeaconService.BeaconVdp.VDP_SHARE_CAR_EMAIL,
            BeaconService.BeaconVdp.VDP_SHARE_CAR_FACEBOOK,
            -> {
                beaconService.sendVdpRequest(
                    beacon,
                    vehicleEntity,
                    targetedPlacementAttr
                )
            }

            else -> beaconService.sendVdpRequest(
                beacon,
                vehicleEntity,
                targetedPlacementAttr
            ) // fallback
        }
    }

    /**
     * Phone-call tap on a vehicle. The beacon is optional, and the call then goes to Facebook
     * phone tap, Omniture, Branch PhoneTaps and Optimizely ActionPhoneCall in that order.
     */
    override fun trackCall(
        vehicleEntity: VehicleEntity,
        tapCallSource: TapCallSource,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        // A null beacon skips only the beacon request. The other four backends are still called.
        if (beacon != null) {
            trackBeacon(
                vehicleEntity = vehicleEntity,
                beacon = beacon,
                targetedPlacementAttr = targetedPlacementAttr
            )
        }
        trackFacebookPhoneTap()
        trackOmnitureTapAction(tapCallSource)
        trackBranchEvent(BranchEvents.PhoneTaps.eventName)
        optimizelyService.trackEvent(OptimizelyService.Event.ActionPhoneCall())
    }

    /**
     * The Omniture tap is always sent. Branch UclMainView fires only when page equals "Dranonia
     * Home" exactly; any other page, including a different letter case, gets Omniture alone.
     */
    override fun trackUCLMain(mainLinkSource: MainLinkSource) {
        trackOmnitureTapAction(mainLinkSource)
        if (mainLinkSource.page == "Dranonia Home") {
            trackBranchEvent(BranchEvents.UclMainView.eventName)
        }
    }

    override fun trackTapSaveSearchList(
        saveSearchListSource: TapTracking.Source.SaveSearchListSource,
        uclState: OmnitureState?
    ) {
        trackOmnitureTapAction(saveSearchListSource)
        // A null uclState leaves the call as a tap action only. A non-null state is also sent to
        // Omniture as a page state after the tap.
        uclState?.let { omnitureService.trackUCLState(it) }
    }

    /**
     * Follow action on a vehicle. The order is optional beacon, Facebook follow,
     * syncTrackAction(true), Optimizely ActionFollow, then Omniture and Branch FollowCar.
     */
    override fun trackFollow(
        vehicleEntity: VehicleEntity,
        followSource: FollowSource,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        if (beacon != null) {
            trackBeacon(
                vehicleEntity = vehicleEntity,
                beacon = beacon,
                targetedPlacementAttr = targetedPlacementAttr
            )
        }
        trackFacebookFollowACar()
        // Runs before trackOmnitureTapAction on the same source at 184. Keep that order so
        // Omniture receives the source only after it has been synced with true.
        followSource.syncTrackAction(true)
        optimizelyService.trackEvent(OptimizelyService.Event.ActionFollow())

        trackOmnitureTapAction(followSource)
        trackBranchEvent(BranchEvents.FollowCar.eventName)
    }

    /**
     * Unfollow mirrors trackFollow but syncs the source with false. It sends nothing to Facebook,
     * Optimizely or Branch.
     */
    override fun trackUnFollow(
        vehicleEntity: VehicleEntity,
        followSource: FollowSource,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        if (beacon != null) {
            trackBeacon(
                vehicleEntity = vehicleEntity,
                beacon = beacon,
                targetedPlacementAttr = targetedPlacementAttr
            )
        }
        followSource.syncTrackAction(false)
        trackOmnitureTapAction(followSource)
    }

    /**
     * Beacon-only follow. When fromSRP is true it sends SRP_FOLLOW_CAR; when false it sends
     * VDP_FOLLOW_CAR. No other backend is called.
     */
    override fun trackBeaconFollow(
        vehicleEntity: VehicleEntity,
        fromSRP: Boolean,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        val beacon = if (fromSRP) {
            BeaconService.BeaconVdp.SRP_FOLLOW_CAR
        } else {
            BeaconService.BeaconVdp.VDP_FOLLOW_CAR
        }
        trackBeacon(
            vehicleEntity = vehicleEntity,
            beacon = beacon,
            targetedPlacementAttr = targetedPlacementAttr
        )
    }

    /**
     * Phone tap from a dealer listing rather than a vehicle, so the beacon goes through
     * sendVdpDealerRequest with the fixed DEALER_INVENTORY_PHONE instead of through trackBeacon.
     * Branch is called directly here, with the same effect as trackBranchEvent.
     */
    override fun trackCallDealer(tapCallSource: TapCallSource, dealerListing: DealerListing) {
        branchTrackingService.fireBranchCustomEvent(BranchEvents.PhoneTaps.eventName)
        this.beaconService.sendVdpDealerRequest(BeaconVdp.DEALER_INVENTORY_PHONE, dealerListing)
        trackOmnitureTapAction(tapCallSource)
        trackFacebookPhoneTap()

        optimizelyService.trackEvent(OptimizelyService.Event.ActionPhoneCall())
    }

    /**
     * Not part of the interface. A null list becomes an empty list through orEmpty, so Omniture
     * always receives a list; then Optimizely PageDealerInventory is sent.
     */
    fun trackDealerInventoryPageLoad(vehicleList: List<VehicleEntity>?) {
        omnitureService.trackPageDealerInventory(vehicleList.orEmpty())
        optimizelyService.trackEvent(OptimizelyService.Event.PageDealerInventory())
    }

    /**
     * Each of the next three methods forwards to one fixed Omniture VDP page-state call and takes
     * no arguments.
     */
    override fun trackPopularFeaturesState() {
        omnitureService.trackVDPPopularFeaturesState()
    }

    override fun trackPriceHistoryState() {
        omnitureService.trackVDPPriceHistoryState()
    }

    override fun trackPaymentCalculatorState() {
        omnitureService.trackVDPCalculatorPageState()
    }

    override fun trackSeeAllFollowedVehicles(followingSource: TapTracking.Source.FollowingSource) {
        trackOmnitureTapAction(followingSource)
    }

    /**
     * Saving a search sends the Omniture tap and the Branch SaveSearch event.
     */
    override fun trackSaveSearch(saveSearchSource: TapTracking.Source.SaveSearchSource) {
        trackOmnitureTapAction(saveSearchSource)
        trackBranchEvent(BranchEvents.SaveSearch.eventName)
    }

    /**
     * Sends only the Optimizely ActionSRPEmailLead event, with no Omniture tap.
     */
    override fun trackSRPEmailLeadTap() {
        optimizelyService.trackEvent(OptimizelyService.Event.ActionSRPEmailLead())
    }

    /**
     * Sends the optional beacon, then the Omniture tap for the lead form. Unlike
     * trackSubmitLeadForms, nothing goes to Facebook, Branch or Optimizely.
     */
    override fun trackVdpEmailForm(
        vehicleEntity: VehicleEntity,
        leadFormSource: LeadFormSource,
        beaconVdp: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        if (beaconVdp != null) {
            trackBeacon(vehicleEntity, beaconVdp, targetedPlacementAttr)
        }
        trackOmnitureTapAction(leadFormSource)
    }

    override fun trackSignIn(signInSource: TapTracking.Source.SignInSource) {
        trackOmnitureTapAction(signInSource)
    }

    override fun trackSignUp(signUpSource: TapTracking.Source.SignUpSource) {
        trackOmnitureTapAction(signUpSource)
    }

    /**
     * Share tap. The order is optional beacon, Omniture, then a Branch event chosen from
     * shareSource.value.
     */
    override fun trackTapShare(
        shareSource: ShareSource,
        vehicleEntity: VehicleEntity,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        if (beacon != null) {
            trackBeacon(
                vehicleEntity = vehicleEntity,
                beacon = beacon,
                targetedPlacementAttr = targetedPlacementAttr
            )
        }
        // Omniture receives the source before value is cleared at 304, so it still sees the share
        // target.
        trackOmnitureTapAction(shareSource)
        // When value is null or empty, no Branch event fires and the field is left as it is.
        if (!shareSource.value.isNullOrEmpty()) {
            when {
                // Only two targets map to Branch events. A value equal to
                // ApplicationType.Email.applicationType fires SendToEmail, and one equal to
                // Message.applicationType fires SendToPhone. Any other non-empty value fires
                // nothing but is still cleared.
                shareSource.value == ApplicationType.Email.applicationType -> {
                    trackBranchEvent(BranchEvents.SendToEmail.eventName)
                }
                shareSource.value == ApplicationType.Message.applicationType -> {
                    trackBranchEvent(BranchEvents.SendToPhone.eventName)
                }
            }
            // Clearing the value means that when the same source object is reused for another tap,
            // only Omniture is tracked until a new value is set. For example, an Email value fires
            // SendToEmail once, and a repeat call on the same object fires no Branch event.
            shareSource.value = null
        }
    }

    override fun trackTapFollowedList(followListSource: TapTracking.Source.FollowListSource) {
        trackOmnitureTapAction(followListSource)
    }

    /**
     * Map tap on a vehicle: optional beacon, then the Omniture tap.
     */
    override fun trackMap(
        vehicleEntity: VehicleEntity,
        mapSource: MapSource,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        if (beacon != null) {
            trackBeacon(
                vehicleEntity = vehicleEntity,
                beacon = beacon,
                targetedPlacementAttr = targetedPlacementAttr
            )
        }
        trackOmnitureTapAction(mapSource)
    }

    /**
     * This method and the five that follow take a RecentReportSource and only forward it to
     * Omniture. Which event is recorded depends on the source object the caller builds.
     */
    override fun trackRecentReport(recentReport: TapTracking.Source.RecentReportSource) {
        trackOmnitureTapAction(recentReport)
    }

    override fun trackReportRun(recentReport: TapTracking.Source.RecentReportSource) {
        trackOmnitureTapAction(recentReport)
    }

    override fun trackOneOwnerSampleReport(recentReport: TapTracking.Source.RecentReportSource) {
        trackOmnitureTapAction(recentReport)
    }

    override fun trackMultipleAccidentReport(recentReport: TapTracking.Source.RecentReportSource) {
        trackOmnitureTapAction(recentReport)
    }

    override fun trackMultipleSevereReport(recentReport: TapTracking.Source.RecentReportSource) {
        trackOmnitureTapAction(recentReport)
    }

    override fun trackRunSuccessfulReport(recentReport: TapTracking.Source.RecentReportSource) {
        trackOmnitureTapAction(recentReport)
    }

    override fun trackVHRScanAttempt(vhrSource: VHRSource) {
        trackOmnitureTapAction(vhrSource)
    }

    /**
     * isVIN is handed to syncTrackAction before the Omniture call. The source therefore carries
     * whether the search used a VIN when it is tracked.
     */
    override fun trackVHRSearchAttempt(
        vhrSource: VHRSource,
        isVIN: Boolean,
    ) {
        vhrSource.syncTrackAction(isVIN)
        trackOmnitureTapAction(vhrSource)
    }

    override fun trackTapWebsiteDealerInventory(dealerSource: DealerSource) {
        trackOmnitureTapAction(dealerSource)
    }

    /**
     * Dealer-level map tap. The beacon is non-null and is sent through sendVdpDealerRequest with
     * the dealer listing, and targetedPlacementAttr is not forwarded.
     */
    override fun trackMapDealer(
        dealerListing: DealerListing,
        mapSource: MapSource,
        beacon: BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        beaconService.sendVdpDealerRequest(beacon, dealerListing)
        trackOmnitureTapAction(mapSource)
    }

    /**
     * Lead submission. The order is email beacon with the lead payload, Facebook lead sent,
     * Omniture with the vehicle and experiment tag, Branch EmailLead, then Optimizely
     * ActionEmailLead.
     */
    override fun trackSubmitLeadForms(
        beaconEmail: BeaconEmail,
        vehicleEntity: VehicleEntity,
        messageContent: LeadPayload,
        submitLeadSource: SubmitLeadSource,
        targetedPlacementAttr: TargetedPlacementAttr?,
        experimentTag: Pair<String, String>?
    ) {
        beaconService.sendEmailRequest(
            beaconEmail,
            vehicleEntity,
            messageContent,
            targetedPlacementAttr
        )
        trackFacebookLeadSent()
        // This is the only caller, apart from trackFirstInputElementInteraction, that passes a
        // vehicle and experiment tag to Omniture. The other callers rely on the null defaults.
        trackOmnitureTapAction(submitLeadSource, vehicleEntity, experimentTag)
        trackBranchEvent(BranchEvents.EmailLead.eventName)
        optimizelyService.trackEvent(OptimizelyService.Event.ActionEmailLead())
    }

    /**
     * Tracks the first input element interaction.
     */
    fun trackFirstInputElementInteraction(
        submitLeadSource: SubmitLeadSource,
        vehicleEntity: VehicleEntity,
        experimentTag: Pair<String, String>?
    ) {
        // Omniture only, with the same three arguments as lead submission. No beacon, Facebook,
        // Branch or Optimizely call is made.
        trackOmnitureTapAction(submitLeadSource, vehicleEntity, experimentTag)
    }

    override fun trackLocationClickEvent(locationSource: TapTracking.Source.LocationSource) {
        trackOmnitureTapAction(locationSource)
    }

    override fun trackSearchResultsSort(searchResultSource: TapTracking.Source.SearchResultSource) {
        trackOmnitureTapAction(searchResultSource)
    }

    override fun trackSearchResultsFilter(searchResultSource: TapTracking.Source.SearchResultSource) {
        trackOmnitureTapAction(searchResultSource)
    }

    /**
     * The vehicle may be null only when no beacon is given; in that case just the Omniture tap is
     * sent.
     */
    override fun trackVDPSubscreens(
        vdpSubscreensSource: TapTracking.Source.VDPSubscreens,
        vehicleEntity: VehicleEntity?,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        // Inside run, this is the non-null beacon, which is why it is passed as beacon = this.
        beacon?.run {
            // A beacon with a null vehicle makes require throw IllegalArgumentException with this
            // message. The Omniture tap at 436 is then never reached.
            require(vehicleEntity != null) { "Entity Should not be null!" }
            trackBeacon(
                vehicleEntity = vehicleEntity,
                beacon = this,
                targetedPlacementAttr = targetedPlacementAttr
            )
        }

        trackOmnitureTapAction(vdpSubscreensSource)
    }

    override fun trackGalleryPhotoListView(photoGallerySource: TapTracking.Source.PhotoGallerySource) {
        trackOmnitureTapAction(photoGallerySource)
    }

    override fun trackGalleryPhotoGridView(photoGallerySource: TapTracking.Source.PhotoGallerySource) {
        trackOmnitureTapAction(photoGallerySource)
    }

    override fun trackPaymentCalculator(paymentCalculatorSource: TapTracking.Source.PaymentCalculator) {
        trackOmnitureTapAction(paymentCalculatorSource)
    }

    override fun trackCityState(state: TapTracking.Source.CityState) {
        trackOmnitureTapAction(state)
    }

    override fun trackVehicleHistory(vehicleHistorySource: TapTracking.Source.VehicleHistory) {
        trackOmnitureTapAction(vehicleHistorySource)
    }

    override fun trackNavigationEvents(navigationSource: TapTracking.Source.NavigationSource) {
        trackOmnitureTapAction(navigationSource)
    }

    /**
     * Home screen tap: Omniture plus the Optimizely PageUCLMain event.
     */
    override fun trackTapHomeMainEvents(homeSource: TapTracking.Source.HomeSource) {
        trackOmnitureTapAction(homeSource)
        optimizelyService.trackEvent(OptimizelyService.Event.PageUCLMain())
    }

    /**
     * Single route to omniture.trackTapAction. vehicleEntity and experimentTag default to null, so
     * most callers pass only the source.
     */
    private fun trackOmnitureTapAction(
        source: TapTracking.Source,
        vehicleEntity: VehicleEntity? = null,
        experimentTag: Pair<String, String>? = null
    ) {
        omnitureService.trackTapAction(source, vehicleEntity, experimentTag)
    }

    /**
     * contentId and contentType are passed to Facebook as given, nulls included, followed by
     * Branch VdpView.
     */
    override fun trackViewVDP(contentId: String?, contentType: String?) {
        facebookAnalyticsService.logViewVDPEvent(contentId, contentType)
        trackBranchEvent(BranchEvents.VdpView.eventName)
    }

    private fun trackFacebookFollowACar() {
        facebookAnalyticsService.logFollowACarEvent()
    }

    /**
     * Branch SrpView only. trackBranchSRPEvent at 597 fires the same event but is not part of the
     * interface.
     */
    override fun trackSRPViewEvent() {
        trackBranchEvent(BranchEvents.SrpView.eventName)
    }

    private fun trackFacebookLeadSent() {
        facebookAnalyticsService.logLeadSentEvent()
    }

    private fun trackFacebookPhoneTap() {
        facebookAnalyticsService.logPhoneTapEvent()
    }

    override fun trackFacebookViewReport() {
        facebookAnalyticsService.logClickedOnViewReportEvent()
    }

    override fun trackFacebookSRP() {
        facebookAnalyticsService.logViewedSRPEvent()
    }

    /**
     * This method and the following beacon-only overloads for open VDP, sign-up and follow each
     * forward one caller-chosen beacon through trackBeacon and call no other backend.
     */
    override fun trackTapDealerInventory(
        vehicleEntity: VehicleEntity,
        dealerInventory: BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        this.trackBeacon(
            vehicleEntity = vehicleEntity,
            beacon = dealerInventory,
            targetedPlacementAttr = targetedPlacementAttr
        )
    }

    override fun trackOpenVdpView(
        vehicle: VehicleEntity,
        vdpViews: BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        trackBeacon(
            vehicleEntity = vehicle,
            beacon = vdpViews,
            targetedPlacementAttr = targetedPlacementAttr
        )
    }

    override fun trackSignUp(
        vehicle: VehicleEntity,
        beaconVdp: BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        trackBeacon(
            vehicle,
            beaconVdp,
            targetedPlacementAttr
        )
    }

    /**
     * Unlike the four-argument trackFollow, this overload sends no Facebook, Omniture, Branch or
     * Optimizely event.
     */
    override fun trackFollow(
        vehicle: VehicleEntity,
        beaconVdp: BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        trackBeacon(
            vehicleEntity = vehicle,
            beacon = beaconVdp,
            targetedPlacementAttr = targetedPlacementAttr
        )
    }

    /**
     * VDP view: the beacon, then the UCL page state to Omniture, then Optimizely PageVDP.
     */
    override fun trackVdpView(
        vehicle: VehicleEntity,
        uclState: OmnitureState,
        vdpViews: BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        trackBeacon(
            vehicle,
            vdpViews,
            targetedPlacementAttr
        )
        omnitureService.trackUCLState(uclState)

        optimizelyService.trackEvent(OptimizelyService.Event.PageVDP())
    }

    /**
     * Single route for Branch custom events by name, used by every Branch event here except the
     * one in trackCallDealer.
     */
    private fun trackBranchEvent(eventName: String) {
        this.branchTrackingService.fireBranchCustomEvent(eventName)
    }

    /**
     * Passes the flag straight to the Branch service; this class does not store it.
     */
    override fun shouldTriggerBranch(shouldTrigger: Boolean) {
        branchTrackingService.shouldTriggerBranch(shouldTrigger)
    }

    override fun trackSignInSuccess(source: TapTracking.Source.NavigationSource) {
        trackOmnitureTapAction(source)
    }

    override fun trackSignUpSuccess(source: TapTracking.Source.NavigationSource) {
        trackOmnitureTapAction(source)
    }

    override fun trackSimilarVehicles(source: FollowSource) {
        trackOmnitureTapAction(source)
    }

    /**
     * Generic entry point for any TapTracking.Source that has no dedicated method; it sends only
     * the Omniture tap.
     */
    override fun trackAction(incomingContext: TapTracking.Source) {
        trackOmnitureTapAction(incomingContext)
    }

    /**
     * Sends a page state to Omniture with no tap action.
     */
    override fun trackUCLState(trackState: OmnitureState) {
        omnitureService.trackUCLState(trackState)
    }

    /**
     * Not part of the interface; it fires the same Branch SrpView event as trackSRPViewEvent.
     */
    fun trackBranchSRPEvent() {
        trackBranchEvent(BranchEvents.SrpView.eventName)
    }
}
