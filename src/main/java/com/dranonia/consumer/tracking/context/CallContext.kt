/*
 * Defines the fixed set of tracking sources for a tap on a call control. The base init sets the
 * action name "UCL.tapCall", and Kotlin runs it before each nested object's own init, which then
 * fills in group, sub-group, page and location. Each object is a singleton created on first
 * reference, so its values are set once, at that moment.
 */
package com.dranonia.consumer.tracking.context

sealed class CallContext : TapTracking.Source.TapCallSource() {
  init {
    setTrackActionName("UCL.tapCall")
  }

  object VdpTapActionRowUnderImage : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP")
      setPage("UCL VDP Enhanced")
      // Locations follow "<page> : <section>", e.g. page "UCL VDP Enhanced" with section "Action
      // Row"; the three VDP objects differ only in that section.
      setLocation("UCL VDP Enhanced : Action Row")
    }
  }

  object VdpDealerInfoSection : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP")
      setPage("UCL VDP Enhanced")
      setLocation("UCL VDP Enhanced : Dealer Info")
    }
  }

  object BottomPhoneNumberOnVDP : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP")
      setPage("UCL VDP Enhanced")
      setLocation("UCL VDP Enhanced : Bottom CTA")
    }
  }

  /**
   * The three Dealer Microsite objects share group, sub-group and page, so only the location
   * section tells them apart.
   */
  object TopSectionOfDealerMicrosite : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("Dealer Microsite")
      setPage("UCL Dealer Microsite")
      setLocation("UCL Dealer Microsite : Dealer Profile")
    }
  }

  object BottomCtaDealerMicrosite : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("Dealer Microsite")
      setPage("UCL Dealer Microsite")
      setLocation("UCL Dealer Microsite : Bottom CTA")
    }
  }

  object TapDealerMicrositeSrpSection : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("Dealer Microsite")
      setPage("UCL Dealer Microsite")
      setLocation("UCL Dealer Microsite : Vehicle Module")
    }
  }

  /**
   * The only call source whose location section is "Page" rather than a named module.
   */
  object PhoneLinkOnLeadForm : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("Lead Form")
      setPage("UCL Lead Form")
      setLocation("UCL Lead Form : Page")
    }
  }

  /**
   * Each VDP Subscreen object has its own page but the same "Bottom CTA" section.
   */
  object VdpSubscreenPopularFeatures : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Popular Features")
      setLocation("UCL VDP Subscreen Popular Features : Bottom CTA")
    }
  }

  object VdpSubscreenPriceHistory : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Price History")
      setLocation("UCL VDP Subscreen Price History : Bottom CTA")
    }
  }

  object VdpSubscreenPaymentCalculator : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Payment Calculator")
      setLocation("UCL VDP Subscreen Payment Calculator : Bottom CTA")
    }
  }

  object VdpSubscreenDealerHours : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Dealer Hours")
      setLocation("UCL VDP Subscreen Dealer Hours : Bottom CTA")
    }
  }

  object VdpSubscreenSellerDescription : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Seller Description")
      setLocation("UCL VDP Subscreen Seller Description : Bottom CTA")
    }
  }

  /**
   * Placement matches FollowContext.FollowMainCarsFollowing, so only the action name separates a
   * call from a follow here.
   */
  object FollowingScreenCarsIamFollowing : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("Follow")
      setPage("UCL Follow Main")
      setLocation("UCL Follow Main : Cars Following")
    }
  }

  object FollowingScreenSeeAllListing : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("Follow")
      setPage("UCL Follow See All")
      setLocation("UCL Follow See All : Vehicle Module")
    }
  }

  /**
   * Placement matches FollowContext.SrpFollowInitialWithAccountCreation on the SRP vehicle module.
   */
  object SrpTapCallInfo : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("SRP")
      setPage("UCL SRP Results")
      setLocation("UCL SRP Results : Vehicle Module")
    }
  }

  object VdpSubScreenPhotoGalleryList : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Photo List View")
      // Here and in the grid object the location prefix leaves out "Subscreen", so it does not
      // equal the page string.
      setLocation("UCL VDP Photo List View : Bottom CTA")
    }
  }

  object VdpSubScreenPhotoGalleryGrid : CallContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Photo Grid View")
      setLocation("UCL VDP Photo Grid View : Bottom CTA")
    }
  }
}
