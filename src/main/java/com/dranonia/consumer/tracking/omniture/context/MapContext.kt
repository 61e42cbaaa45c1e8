/*
 * Labels directions taps for tracking: both singleton objects share the action name set in the
 * base init, so only their sub-group, page and location separate the VDP dealer-info section from
 * the dealer microsite profile.
 */
package com.dranonia.consumer.tracking.omniture.context

abstract class MapContext private constructor() : TapTracking.Source.MapSource() {
    init {
        trackActionName = "UCL.TapDirections"
    }

    object VdpDealerInfo : MapContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Dealer Info"
        }
    }

    object DealerMicrosite : MapContext() {
        init {
            group = "UCL"
            subGroup = "Dealer Microsite"
            page = "UCL Dealer Microsite"
            location = "UCL Dealer Microsite : Dealer Profile"
        }
    }
}
