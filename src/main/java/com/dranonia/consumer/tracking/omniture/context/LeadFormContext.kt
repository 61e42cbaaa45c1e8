/*
 * Gives each lead-form (email) tap its tracking labels: each nested type fills in the inherited
 * action name, group, sub-group, page and location fields. The shared init gives every context a
 * default action name. Kotlin runs a base initializer before a subclass's, so each nested init
 * runs after it and may override it. Because the constructor is private, only types declared
 * inside this class can extend it. All but one are singleton objects whose fields are set once on
 * first access; the action-row type is a class, so each instance carries its own action name.
 */
package com.dranonia.consumer.tracking.omniture.context

abstract class LeadFormContext private constructor() : TapTracking.Source.LeadFormSource() {
    companion object {
        private const val ACTION_NAME_LEAD_FORM_SEND = "UCL.TapEmailForm"
    }

    init {
        // Runs after the inherited initializer and before any nested type's init, so this value
        // stays unless a subclass reassigns it, as the action-row type does.
        trackActionName = ACTION_NAME_LEAD_FORM_SEND
    }

    /**
     * Kept a class rather than an object because its action name depends on the constructor
     * argument; for example, passing true yields "UCL.TapEmailForm.Repeat", while the default
     * false keeps the same value the shared init already set.
     */
    class VdpLeadFormTapEmailInActionRowUnderImage(fromRepeatLead: Boolean = false) : LeadFormContext() {
        init {
            trackActionName = if (fromRepeatLead) {
                "UCL.TapEmailForm.Repeat"
            } else {
                ACTION_NAME_LEAD_FORM_SEND
            }
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Action Row"
        }
    }

    object VdpLeadFormDealerInfoSection : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Dealer Info"
        }
    }

    object LeadFormBottomCheckAvailablityOnVdp : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Bottom CTA"
        }
    }

    object LeadFormVdpPopularFeatures : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Popular Features"
            location = "UCL VDP Subscreen Popular Features : Bottom CTA"
        }
    }

    object LeadFormVdpPriceHistory : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Price History"
            location = "UCL VDP Subscreen Price History : Bottom CTA"
        }
    }

    object LeadFormVdpPaymentCalculator : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Payment Calculator"
            location = "UCL VDP Subscreen Payment Calculator : Bottom CTA"
        }
    }

    object LeadFormVdpDealerHours : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Dealer Hours"
            location = "UCL VDP Subscreen Dealer Hours : Bottom CTA"
        }
    }

    object LeadFormVdpSellerDescription : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Seller Description"
            location = "UCL VDP Subscreen Seller Description : Bottom CTA"
        }
    }

    object LeadFormFollowFromMainFollowingScreen : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Main"
            location = "UCL Follow Main : Cars Following"
        }
    }

    object LeadFormFollowFromGalleryListView : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo List View"
            location = "UCL VDP Photo List View : Bottom CTA"
        }
    }

    object LeadFormFollowFromGalleryGridView : LeadFormContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo Grid View"
            location = "UCL VDP Photo Grid View : Bottom CTA"
        }
    }
}
