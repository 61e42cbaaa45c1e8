/*
 * Declares the tracking calls that screens use to report what the user sees and taps. Screen-state
 * calls take an OmnitureState or no arguments at all. Tap calls take a nested TapTracking.Source
 * subtype. Vehicle calls pair a VehicleEntity or DealerListing with a BeaconService beacon and an
 * optional TargetedPlacementAttr. The interface holds no state and sets no call order, so the
 * implementation decides where each event goes.
 */
package com.dranonia.consumer.tracking

import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.tracking.omniture.state.OmnitureState
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity

interface IUCLTrackingService{
    /**
     * Takes an OmnitureState that the caller builds, whereas the no-argument state methods leave
     * the whole event to the implementation.
     */
    fun trackUCLState(trackState: OmnitureState)

    fun trackUCLMain(mainLinkSource: TapTracking.Source.MainLinkSource)

    /**
     * Beacon and placement may both be null here; trackMapDealer instead takes a DealerListing and
     * requires a non-null beacon.
     */
    fun trackMap(
        vehicleEntity: VehicleEntity,
        mapSource: TapTracking.Source.MapSource,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    )
    fun trackMapDealer(dealerListing: DealerListing, mapSource: TapTracking.Source.MapSource,beacon: BeaconService.BeaconVdp, targetedPlacementAttr: TargetedPlacementAttr?)

    fun trackSimilarVehicles(source: TapTracking.Source.FollowSource)

    /**
     * Like the other no-argument methods here, this gives the implementation nothing to report
     * beyond the call itself.
     */
    fun trackSRPEmailLeadTap()

    fun trackPaymentCalculatorState()

    fun trackPaymentCalculator(paymentCalculatorSource: TapTracking.Source.PaymentCalculator)

    fun trackPriceHistoryState()

    fun trackPopularFeaturesState()

    /**
     * Unlike trackOpenVdpView, this also takes an OmnitureState to report alongside the vehicle
     * beacon.
     */
    fun trackVdpView(
        vehicle: VehicleEntity,
        uclState: OmnitureState,
        vdpViews: BeaconService.BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    )

    /**
     * Accepts the base TapTracking.Source, so any source subtype fits here, unlike the methods
     * that narrow the source type.
     */
    fun trackAction(incomingContext: TapTracking.Source)

    /**
     * The beacon is optional here; trackCallDealer takes only a source and a DealerListing, with
     * no beacon or placement.
     */
    fun trackCall(
        vehicleEntity: VehicleEntity,
        tapCallSource: TapTracking.Source.TapCallSource,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackCallDealer(tapCallSource: TapTracking.Source.TapCallSource, dealerListing: DealerListing)

    fun trackNavigationEvents(navigationSource: TapTracking.Source.NavigationSource)

    fun trackSeeAllFollowedVehicles(followingSource: TapTracking.Source.FollowingSource)

    /**
     * Two overloads share this name: this one takes an explicit FollowSource and a nullable
     * beacon, and the next takes no source and a required beacon. Kotlin picks between them by
     * argument types, so an implementation must provide both.
     */
    fun trackFollow(vehicleEntity: VehicleEntity,
                    followSource: TapTracking.Source.FollowSource,
                    beacon: BeaconService.BeaconVdp?,
                    targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackFollow(vehicle: VehicleEntity,
                    beaconVdp: BeaconService.BeaconVdp,
                    targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackUnFollow(
        vehicleEntity: VehicleEntity,
        followSource: TapTracking.Source.FollowSource,
        beacon: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackTapHomeMainEvents(homeSource: TapTracking.Source.HomeSource)

    fun trackSignIn(signInSource: TapTracking.Source.SignInSource)

    /**
     * Overloaded like trackFollow: this form takes only a source, and the next takes a vehicle
     * with a required beacon and no source.
     */
    fun trackSignUp(signUpSource: TapTracking.Source.SignUpSource)

    fun trackSignUp(vehicle: VehicleEntity,beaconVdp: BeaconService.BeaconVdp,targetedPlacementAttr: TargetedPlacementAttr?)

    fun trackSignInSuccess(source: TapTracking.Source.NavigationSource)

    fun trackSignUpSuccess(source: TapTracking.Source.NavigationSource)

    fun trackTapDealerInventory(
        vehicleEntity: VehicleEntity,
        dealerInventory: BeaconService.BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    )

    /**
     * Takes no beacon object; the only origin the caller supplies is the fromSRP flag.
     */
    fun trackBeaconFollow(
        vehicleEntity: VehicleEntity,
        fromSRP : Boolean,
        targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackOpenVdpView(
        vehicle: VehicleEntity,
        vdpViews: BeaconService.BeaconVdp,
        targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackGalleryPhotoGridView(photoGallerySource: TapTracking.Source.PhotoGallerySource)

    fun trackGalleryPhotoListView(photoGallerySource: TapTracking.Source.PhotoGallerySource)

    fun trackRecentReport(recentReport: TapTracking.Source.RecentReportSource)

    fun trackReportRun(recentReport: TapTracking.Source.RecentReportSource)

    fun trackOneOwnerSampleReport(recentReport: TapTracking.Source.RecentReportSource)

    fun trackMultipleAccidentReport(recentReport: TapTracking.Source.RecentReportSource)

    fun trackMultipleSevereReport(recentReport: TapTracking.Source.RecentReportSource)

    fun trackRunSuccessfulReport(recentReport: TapTracking.Source.RecentReportSource)

    fun trackVHRSearchAttempt(vhrSource: TapTracking.Source.VHRSource, isVIN: Boolean)

    fun trackVHRScanAttempt(vhrSource: TapTracking.Source.VHRSource)

    /**
     * Default values on an interface method apply to every implementation, and overrides may not
     * redeclare them. Because targetedPlacementAttr has no default and follows the defaulted
     * parameters, a call that omits vehicleEntity and beacon must name it, e.g.
     * trackVDPSubscreens(source, targetedPlacementAttr = attr).
     */
    fun trackVDPSubscreens(
        vdpSubscreensSource: TapTracking.Source.VDPSubscreens,
        vehicleEntity: VehicleEntity? = null,
        beacon: BeaconService.BeaconVdp? = null,
        targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackVehicleHistory(vehicleHistorySource: TapTracking.Source.VehicleHistory)

    fun trackSearchResultsFilter(searchResultSource: TapTracking.Source.SearchResultSource)

    fun trackSearchResultsSort(searchResultSource: TapTracking.Source.SearchResultSource)

    fun trackSaveSearch(saveSearchSource: TapTracking.Source.SaveSearchSource)

    /**
     * uclState defaults to null, so callers may pass only the source.
     */
    fun trackTapSaveSearchList(
        saveSearchListSource: TapTracking.Source.SaveSearchListSource,
        uclState: OmnitureState? = null,
    )

    fun trackTapFollowedList(followListSource: TapTracking.Source.FollowListSource)

    /**
     * targetedPlacementAttr defaults to null but experimentTag has no default, so a call that
     * skips the placement must name experimentTag, which may itself be null.
     */
    fun trackSubmitLeadForms(
        beaconEmail: BeaconService.BeaconEmail,
        vehicleEntity: VehicleEntity,
        messageContent: LeadPayload,
        submitLeadSource: TapTracking.Source.SubmitLeadSource,
        targetedPlacementAttr: TargetedPlacementAttr? = null,
        experimentTag: Pair<String, String>?
    )

    fun trackVdpEmailForm(
        vehicleEntity: VehicleEntity,
        leadFormSource: TapTracking.Source.LeadFormSource,
        beaconVdp: BeaconService.BeaconVdp?,
        targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackSRPViewEvent()

    fun trackFacebookSRP()

    fun trackFacebookViewReport()

    fun trackTapShare(shareSource: TapTracking.Source.ShareSource,
                      vehicleEntity: VehicleEntity,
                      beacon: BeaconService.BeaconVdp?,
                      targetedPlacementAttr: TargetedPlacementAttr?
    )

    fun trackTapWebsiteDealerInventory(dealerSource: TapTracking.Source.DealerSource)

    fun trackLocationClickEvent(locationSource: TapTracking.Source.LocationSource)

    fun trackCityState(cityState: TapTracking.Source.CityState)

    /**
     * Not an event: it passes only a Boolean, with the same signature as
     * BranchTrackingService.shouldTriggerBranch.
     */
    fun shouldTriggerBranch(shouldTrigger: Boolean)

    /**
     * Takes nullable raw strings rather than a VehicleEntity.
     */
    fun trackViewVDP(contentId: String?, contentType: String?)

}
