/*
 * Defines tracking sources for following or unfollowing a vehicle; each nested singleton fixes
 * group, sub-group, page and location in its init. Unlike the other context classes, no action
 * name is set when an object is created: it is chosen per event by selectSearchAction, so that
 * call must come before the event is reported. Because each object is one shared instance, every
 * screen that uses it acts on the same object.
 */
package com.dranonia.consumer.tracking.context

sealed class FollowContext : TapTracking.Source.FollowSource() {

  /**
   * isFollowed = true selects "UCL.TapSaveCar" and false selects "UCL.TapUnsaveCar"; as an
   * override, callers holding the base FollowSource type reach this version.
   */
  override fun selectSearchAction(isFollowed: Boolean) {
    setTrackActionName(if (isFollowed) "UCL.TapSaveCar" else "UCL.TapUnsaveCar")
  }

  /**
   * Placement matches CallContext.SrpTapCallInfo; the action name separates a follow from a call.
   */
  object SrpFollowInitialWithAccountCreation : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("SRP")
      setPage("UCL SRP Results")
      setLocation("UCL SRP Results : Vehicle Module")
    }
  }

  object VdpFollow : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP")
      setPage("UCL VDP Enhanced")
      setLocation("UCL VDP Enhanced : Action Row")
    }
  }

  /**
   * Location prefix "UCL VDP Popular Features" leaves out "Subscreen", unlike the other subscreen
   * objects above and below it.
   */
  object VdpFollowPopularFeatures : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Popular Features")
      setLocation("UCL VDP Popular Features : Action Bar")
    }
  }

  object VdpFollowPriceHistory : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Price History")
      setLocation("UCL VDP Subscreen Price History : Action Bar")
    }
  }

  object VdpFollowPaymentCalculator : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Payment Calculator")
      setLocation("UCL VDP Subscreen Payment Calculator : Action Bar")
    }
  }

  object VdpFollowDealerHours : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Dealer Hours")
      setLocation("UCL VDP Subscreen Dealer Hours : Action Bar")
    }
  }

  object VdpFollowSellerDescription : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Seller Description")
      setLocation("UCL VDP Subscreen Seller Description : Action Bar")
    }
  }

  /**
   * The three photo-view objects also drop "Subscreen" from the location prefix, so location and
   * page strings differ.
   */
  object VdpFollowPhotoListView : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Photo List View")
      setLocation("UCL VDP Photo List View : Action Bar")
    }
  }

  object VdpFollowPhotoGridView : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Photo Grid View")
      setLocation("UCL VDP Photo Grid View : Action Bar")
    }
  }

  object VdpFollowPhotoSingleView : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP Subscreen")
      setPage("UCL VDP Subscreen Photo Single View")
      setLocation("UCL VDP Photo Single View : Action Bar")
    }
  }

  object FollowDealerMicrosite : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("Dealer Microsite")
      setPage("UCL Dealer Microsite")
      setLocation("UCL Dealer Microsite : Vehicle Module")
    }
  }

  /**
   * Shares its page with VdpFollow and differs only in section, "Action Bar" versus "Action Row".
   */
  object VdpFollowEnhancedActionBar : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP")
      setPage("UCL VDP Enhanced")
      setLocation("UCL VDP Enhanced : Action Bar")
    }
  }

  object FollowMainCarsFollowing : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("Follow")
      setPage("UCL Follow Main")
      setLocation("UCL Follow Main : Cars Following")
    }
  }

  /**
   * Same page as FollowMainCarsFollowing; the location section separates the two lists.
   */
  object FollowMainSuggestions : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("Follow")
      setPage("UCL Follow Main")
      setLocation("UCL Follow Main : Suggestions")
    }
  }

  object FollowSeeAll : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("Follow")
      setPage("UCL Follow See All")
      setLocation("UCL Follow See All : Vehicle Module")
    }
  }

  object SimilarVehicle : FollowContext() {
    init {
      setGroup("UCL")
      setSubGroup("VDP")
      setPage("UCL VDP Enhanced")
      setLocation("UCL VDP Enhanced : Similar Cars")
    }
  }
}
