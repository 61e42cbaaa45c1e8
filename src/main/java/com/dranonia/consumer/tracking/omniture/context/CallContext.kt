/*
 * Defines the fixed set of tap-to-call tracking sources as singleton objects, each labelling where
 * on screen a call was started. The sealed parent's init sets trackActionName to "UCL.tapCall",
 * and each object's own init then fills group, subGroup, page and location. Kotlin runs the parent
 * initializer before the subclass one, so all seventeen objects end up with the same action name.
 * Because the class is sealed, a when over CallContext can be exhaustive, so adding an object can
 * affect such branches.
 */
package com.dranonia.consumer.tracking.omniture.context

/**
 * Every CallContext is a TapCallSource, so any of these objects can be passed where that source
 * type is expected.
 */
sealed class CallContext : TapTracking.Source.TapCallSource() {
    init {
       // Runs before each object's own init, and no object reassigns trackActionName, so this
       // value holds for all of them.
       trackActionName = "UCL.tapCall"
    }
    //region Vehicle Module
    object VdpTapActionRowUnderImage : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            // The three VDP objects share this page and differ only in location, so location alone
            // tells the action row, dealer info and bottom CTA apart.
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Action Row"
        }
    }

    object VdpDealerInfoSection : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Dealer Info"
        }
    }
    object BottomPhoneNumberOnVDP : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Bottom CTA"
        }
    }

    object TopSectionOfDealerMicrosite : CallContext() {
        init {
            group = "UCL"
            subGroup = "Dealer Microsite"
            page = "UCL Dealer Microsite"
            location = "UCL Dealer Microsite : Dealer Profile"
        }
    }

    object BottomCtaDealerMicrosite : CallContext() {
        init {
            group = "UCL"
            subGroup = "Dealer Microsite"
            page = "UCL Dealer Microsite"
            location = "UCL Dealer Microsite : Bottom CTA"
        }
    }

    /**
     * Despite Srp in the name, this records the Dealer Microsite vehicle module; SrpTapCallInfo at
     * the end covers the SRP results page.
     */
    object TapDealerMicrositeSrpSection : CallContext() {
        init {
            group = "UCL"
            subGroup = "Dealer Microsite"
            page = "UCL Dealer Microsite"
            location = "UCL Dealer Microsite : Vehicle Module"
        }
    }

    /**
     * The lead form is its own subGroup, not part of VDP or Dealer Microsite.
     */
    object PhoneLinkOnLeadForm : CallContext() {
        init {
            group = "UCL"
            subGroup = "Lead Form"
            page = "UCL Lead Form"
            location = "UCL Lead Form : Page"
        }
    }
    //endregion

    //region VDP Subscreen

    object VdpSubscreenPopularFeatures : CallContext() {
        /**
         * Each subscreen object gets its own page name, and all of them use the Bottom CTA
         * location.
         */
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Popular Features"
            location = "UCL VDP Subscreen Popular Features : Bottom CTA"
        }
    }
    object VdpSubscreenPriceHistory : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Price History"
            location = "UCL VDP Subscreen Price History : Bottom CTA"
        }
    }
    object VdpSubscreenPaymentCalculator : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Payment Calculator"
            location = "UCL VDP Subscreen Payment Calculator : Bottom CTA"
        }
    }
    object VdpSubscreenDealerHours : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Dealer Hours"
            location = "UCL VDP Subscreen Dealer Hours : Bottom CTA"
        }
    }
    object VdpSubscreenSellerDescription : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Seller Description"
            location = "UCL VDP Subscreen Seller Description : Bottom CTA"
        }
    }
    object VdpSubScreenPhotoGalleryList : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo List View"
            // Unlike the other subscreens, this location leaves out the word Subscreen that its
            // page carries, so it is not simply page plus a suffix.
            location = "UCL VDP Photo List View : Bottom CTA"
        }
    }
    object VdpSubScreenPhotoGalleryGrid : CallContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo Grid View"
            location = "UCL VDP Photo Grid View : Bottom CTA"
        }
    }
    //endregion

    //region Follow
    object FollowingScreenCarsIamFollowing : CallContext() {
        /**
         * The two Follow objects differ in page as well as location, telling the main list apart
         * from the See All list.
         */
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Main"
            location = "UCL Follow Main : Cars Following"
        }
    }

    object FollowingScreenSeeAllListing : CallContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow See All"
            location = "UCL Follow See All : Vehicle Module"
        }
    }
    // endregion

    object SrpTapCallInfo : CallContext() {
        /**
         * Shares subGroup-style values with no other object; it is the only source tagged SRP.
         */
        init {
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP Results"
            location = "UCL SRP Results : Vehicle Module"
        }
    }
}
