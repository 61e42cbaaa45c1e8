/*
 * Two singletons give the tracking fields for a directions tap, each with action
 * "UCL.TapDirections" and filled once in its init block.
 */
package com.dranonia.consumer.tracking.context

sealed class MapContext : TapTracking.Source.MapSource() {

    /**
     * This has the same page and location as LeadFormContext.VdpLeadFormDealerInfoSection, so only
     * the action name separates a directions tap from an email tap in that section.
     */
    object VdpDealerInfo : MapContext() {
        init {
            trackActionName = "UCL.TapDirections"
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Dealer Info"
        }
    }

    object DealerMicrosite : MapContext() {
        init {
            trackActionName = "UCL.TapDirections"
            group = "UCL"
            subGroup = "Dealer Microsite"
            page= "UCL Dealer Microsite"
            location = "UCL Dealer Microsite : Dealer Profile"
        }
    }
}
