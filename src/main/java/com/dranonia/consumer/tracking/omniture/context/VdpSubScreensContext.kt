/*
 * Describes taps on enhanced vehicle-detail subscreens as singletons. Each is set once, on first
 * use, to the same group, subgroup and page, with its own location and action name. The action
 * names come from the companion constants, which are public and can be referenced by name outside
 * these objects.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class VdpSubScreensContext : TapTracking.Source.VDPSubscreens() {
    /**
     * Each constant is assigned by exactly one object below. Keeping them distinct is what
     * separates taps that share a location.
     */
    companion object {
        const val UCL_TAP_PRICE_HISTORY = "UCL.TapPriceHistory"
        const val UCL_TAP_ICR = "UCL.TapICR"
        const val UCL_TAP_WEBSITE = "UCL.TapWebsite"
        const val UCL_TAP_VALUE_POPOVER = "UCL.TapValuePopover"
        const val UCL_TAP_POPULAR_FEATURES = "UCL.TapPopularFeatures"
        const val UCL_TAP_HOURS_DEALER_INFO = "UCL.TapHoursDealerInfo"
        const val UCL_TAP_SELLER_DESC_DEALER_INFO = "UCL.TapSellerDescDealerInfo"
    }

    object VDPSubscreenTapPriceHistory : VdpSubScreensContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Price History"
            trackActionName = UCL_TAP_PRICE_HISTORY
        }
    }

    object VDPSubscreenTapICR : VdpSubScreensContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : SnapShot"
            trackActionName = UCL_TAP_ICR
        }
    }


    /**
     * This object and the two dealer-info objects after it share the location "UCL VDP Enhanced :
     * Dealer Info", so only trackActionName tells website, hours and seller-description taps
     * apart.
     */
    object VdpSubscreenTapWebsite : VdpSubScreensContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Dealer Info"
            trackActionName = UCL_TAP_WEBSITE
        }
    }

    object VDPSubscreenTapValuePopOver : VdpSubScreensContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Vehicle Summary"
            trackActionName = UCL_TAP_VALUE_POPOVER
        }
    }

    object VDPSubscreenTapPopularFeatures : VdpSubScreensContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Popular Features"
            trackActionName = UCL_TAP_POPULAR_FEATURES
        }
    }

    object VDPSubscreenTapHoursDealerInfo : VdpSubScreensContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Dealer Info"
            trackActionName = UCL_TAP_HOURS_DEALER_INFO
        }
    }
    /**
     * Seller-description taps on the dealer-info section report UCL_TAP_SELLER_DESC_DEALER_INFO
     * with the same page and location as the hours tap.
     */
    object VDPSubscreenTapSellerDescriptionDealerInfo : VdpSubScreensContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Dealer Info"
            trackActionName = UCL_TAP_SELLER_DESC_DEALER_INFO
        }
    }
}
