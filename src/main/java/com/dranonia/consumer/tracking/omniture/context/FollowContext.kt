/*
 * Holds the fixed tap-tracking contexts for following or saving a vehicle, each naming the screen
 * the tap came from through inherited group, subGroup, page and location fields. Each singleton
 * object assigns these strings once, in its init block, on first access. SimilarVehicle is a class
 * instead, so each instance derives its subGroup, page and location from the FollowVehicleSource
 * it is given. The singletons set no action name in init; syncTrackAction sets trackActionName
 * from the follow state, and on a singleton that value persists for every later user until the
 * next call.
 */
package com.dranonia.consumer.tracking.omniture.context

/**
 * Kept abstract so that the contexts are the nested objects and SimilarVehicle instances; the
 * fields they assign are declared in FollowSource.
 */
abstract class FollowContext : TapTracking.Source.FollowSource() {

    object SrpFollowInitialWithAccountCreation : FollowContext() {
        init {
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP Results"
            location = "UCL SRP Results : Vehicle Module"
        }
    }

    /**
     * Carries the same four values as DealerSrpFollow below: SRP group and page, with a dealer
     * microsite location.
     */
    object DealerInventoryFollowInitialWithAccountCreation : FollowContext() {
        init {
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP Results"
            location = "UCL Dealer Microsite : Vehicle Module"
        }
    }

    //VDP FOLLOW CONTEXTS
    object VdpFollow : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Action Row"
        }
    }

    object VdpFollowPopularFeatures : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Popular Features"
            location = "UCL VDP Popular Features : Action Bar"
        }
    }

    object VdpFollowPriceHistory : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Price History"
            location = "UCL VDP Subscreen Price History : Action Bar"
        }
    }

    object VdpFollowPaymentCalculator : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Payment Calculator"
            location = "UCL VDP Subscreen Payment Calculator : Action Bar"
        }
    }

    object VdpFollowDealerHours : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Dealer Hours"
            location = "UCL VDP Subscreen Dealer Hours : Action Bar"
        }
    }

    object VdpFollowSellerDescription : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Seller Description"
            location = "UCL VDP Subscreen Seller Description : Action Bar"
        }
    }

    object VdpFollowPhotoListView : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo Grid View" //page reflects the opposite view
            location = "UCL VDP Photo List View : Action Bar"
        }
    }

    object VdpFollowPhotoGridView : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo List View" //page reflects the opposite view
            location = "UCL VDP Photo Grid View : Action Bar"
        }
    }

    object VdpFollowPhotoSingleView : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo Single View" //page reflects the same view
            location = "UCL VDP Photo Single View : Action Bar"
        }
    }

    /**
     * Shares its location with the dealer SRP contexts but reports the Dealer Microsite subGroup
     * and page instead of SRP.
     */
    object FollowDealerMicrosite : FollowContext() {
        init {
            group = "UCL"
            subGroup = "Dealer Microsite"
            page = "UCL Dealer Microsite"
            location = "UCL Dealer Microsite : Vehicle Module"
        }
    }

    /**
     * Differs from VdpFollow only in location, which names the Action Bar rather than the Action
     * Row.
     */
    object VdpFollowEnhancedActionBar : FollowContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Action Bar"
        }
    }

    object FollowMainCarsFollowing : FollowContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Main"
            location = "UCL Follow Main : Cars Following"
        }
    }

    /**
     * Shares group, subGroup and page with FollowMainCarsFollowing; only location tells the two
     * sections of the Follow Main page apart.
     */
    object FollowMainSuggestions : FollowContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Main"
            location = "UCL Follow Main : Suggestions"
        }
    }

    object FollowSeeAll : FollowContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow See All"
            location = "UCL Follow See All : Vehicle Module"
        }
    }

    object DealerSrpFollow : FollowContext() {
        init {
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP Results"
            location = "UCL Dealer Microsite : Vehicle Module"
        }
    }

    /**
     * Built as a class rather than an object, so each source gets its own fields. For example,
     * DEALER_INVENTORY gives subGroup "SRP", page "UCL SRP Results" and location "UCL Dealer
     * Microsite : Vehicle Module : Lead Form", while VDP gives "VDP" and "UCL VDP Enhanced".
     */
    class SimilarVehicle(followVehicleSource: FollowVehicleSource) : FollowContext() {
        init {
            // Starts in the saved state, matching syncTrackAction(true); a later
            // syncTrackAction(false) replaces it with the unsave name.
            trackActionName = "UCL.TapSaveCar"
            group = "UCL"
            // Only SRP and DEALER_INVENTORY map to the SRP values, and any other source falls to
            // the VDP branch; the page condition below repeats this test.
            subGroup =
                if (followVehicleSource == FollowVehicleSource.SRP || followVehicleSource == FollowVehicleSource.DEALER_INVENTORY) "SRP" else "VDP"
            page =
                if (followVehicleSource == FollowVehicleSource.SRP || followVehicleSource == FollowVehicleSource.DEALER_INVENTORY) "UCL SRP Results" else "UCL VDP Enhanced"
            location = followVehicleSource.value
        }
    }

    /**
     * Applies to every context in this file; true yields the save action and false the unsave
     * action.
     */
    override fun syncTrackAction(isFollowed: Boolean) {
        trackActionName = if (isFollowed) "UCL.TapSaveCar" else "UCL.TapUnsaveCar"
    }

    /**
     * Each value ends in " : Lead Form", and SimilarVehicle copies it unchanged into location.
     */
    enum class FollowVehicleSource(val value: String) {
        SRP("UCL SRP Results : Vehicle Module : Lead Form"),
        VDP("UCL VDP Enhanced : Lead Form"),
        DEALER_INVENTORY("UCL Dealer Microsite : Vehicle Module : Lead Form")
    }
}
