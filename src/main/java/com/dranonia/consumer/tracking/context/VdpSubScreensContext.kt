/*
 * Defines the tracking contexts for taps on the enhanced vehicle detail screen that open its
 * subscreens. Every object shares the group UCL, subgroup VDP and page UCL VDP Enhanced, so only
 * location and action name vary. Each object sets its own action name, as there is no shared init.
 */
package com.dranonia.consumer.tracking.context

sealed class VdpSubScreensContext : TapTracking.Source.VDPSubscreens() {

    /**
     * These contexts keep page UCL VDP Enhanced for the tap, whereas
     * ShareContext.VdpSharePopularFeatures names the subscreen page UCL VDP Subscreen Popular
     * Features.
     */
    object VDPSubscreenTapPopularFeatures : VdpSubScreensContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : Popular Features")
            setTrackActionName("UCL.TapPopularFeatures")
        }
    }

    object VDPSubscreenTapValuePopOver : VdpSubScreensContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : Vehicle Summary")
            setTrackActionName("UCL.TapValuePopover")
        }
    }

    object VDPSubscreenTapPriceHistory : VdpSubScreensContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : Price History")
            setTrackActionName("UCL.TapPriceHistory")
        }
    }

    object VDPSubscreenTapICR : VdpSubScreensContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : SnapShot")
            setTrackActionName("UCL.TapICR")
        }
    }

    /**
     * This and the next two objects share the Dealer Info location, so their action names are the
     * only field that tells them apart.
     */
    object VDPSubscreenTapSellerDescriptionDealerInfo : VdpSubScreensContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : Dealer Info")
            setTrackActionName("UCL.TapSellerDescDealerInfo")
        }
    }

    object VDPSubscreenTapHoursDealerInfo : VdpSubScreensContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : Dealer Info")
            setTrackActionName("UCL.TapHoursDealerInfo")
        }
    }

    object VdpSubscreenTapWebsite : VdpSubScreensContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : Dealer Info")
            setTrackActionName("UCL.TapWebsite")
        }
    }

    companion object

}
