/*
 * Defines one singleton for each screen spot that can open the email lead form. Each object fills
 * the tracking fields it inherits from TapTracking.Source.LeadFormSource in its init block, which
 * runs once, when the object is first accessed. Every object reports "UCL.TapEmailForm", so only
 * subGroup, page and location tell them apart. The parent is sealed, so all its subtypes sit in
 * this package and module.
 */
package com.dranonia.consumer.tracking.context

/**
 * Because the class is sealed, a when over LeadFormContext can be exhaustive, and it has to handle
 * any new lead form spot added here.
 */
sealed class LeadFormContext: TapTracking.Source.LeadFormSource() {

    /**
     * The three top-level VDP entries share subGroup "VDP" and page "UCL VDP Enhanced"; only
     * location tells whether the action row, the dealer info section or the bottom CTA was tapped.
     */
    object VdpLeadFormTapEmailInActionRowUnderImage : LeadFormContext() {
        init {
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Action Row"
        }
    }

    object VdpLeadFormDealerInfoSection : LeadFormContext() {
        init {
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Dealer Info"
        }
    }

    object LeadFormBottomCheckAvailablityOnVdp : LeadFormContext() {
        init {
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Bottom CTA"
        }
    }

    /**
     * Subscreen entries use subGroup "VDP Subscreen", and location is the page name plus " :
     * Bottom CTA". For example, page "UCL VDP Subscreen Price History" gives "UCL VDP Subscreen
     * Price History : Bottom CTA".
     */
    object LeadFormVdpPopularFeatures : LeadFormContext(){
        init{
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Popular Features"
            location = "UCL VDP Subscreen Popular Features : Bottom CTA"
        }
    }

    object LeadFormVdpPriceHistory : LeadFormContext(){
        init{
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Price History"
            location = "UCL VDP Subscreen Price History : Bottom CTA"
        }
    }

    object LeadFormVdpPaymentCalculator : LeadFormContext(){
        init{
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Payment Calculator"
            location = "UCL VDP Subscreen Payment Calculator : Bottom CTA"
        }
    }

    object LeadFormVdpDealerHours : LeadFormContext(){
        init{
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Dealer Hours"
            location = "UCL VDP Subscreen Dealer Hours : Bottom CTA"
        }
    }
    object LeadFormVdpSellerDescription : LeadFormContext(){
        init{
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Seller Description"
            location = "UCL VDP Subscreen Seller Description : Bottom CTA"
        }
    }
    /**
     * This entry uses subGroup "Follow" and page "UCL Follow Main" instead of a VDP page, though
     * it keeps the same action name.
     */
    object LeadFormFollowFromMainFollowingScreen : LeadFormContext(){
        init{
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Main"
            location = "UCL Follow Main : Cars Following"
        }
    }
    /**
     * Location here leaves out the word "Subscreen" that page carries, giving "UCL VDP Photo List
     * View : Bottom CTA", so anything that matches on location must use that exact string.
     */
    object LeadFormFollowFromGalleryListView : LeadFormContext(){
        init{
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo List View"
            location = "UCL VDP Photo List View : Bottom CTA"
        }
    }
    object LeadFormFollowFromGalleryGridView : LeadFormContext(){
        init{
            trackActionName = "UCL.TapEmailForm"
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo Grid View"
            location = "UCL VDP Photo Grid View : Bottom CTA"
        }
    }

}
