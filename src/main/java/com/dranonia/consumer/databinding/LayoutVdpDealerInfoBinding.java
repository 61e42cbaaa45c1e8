/*
 * Gives typed access to the views of the dealer-info layout, so callers can reach them without
 * looking each one up. A caller either passes a container to inflate, which adds the layout's
 * views to that container and binds it, or passes an existing view tree straight to bind. bind
 * looks up thirty views by resource id in a fixed order and throws at the first one it cannot
 * find, so a binding exists only with every field set. The fields are final and the constructor is
 * private, so the references stay the same for the life of the binding.
 */
package com.dranonia.consumer.databinding;

import com.dranonia.consumer.R;

/**
 * view binding class for the layout: res/layout/layout_vdp_dealer_info.xml
 */
public final class LayoutVdpDealerInfoBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view given to bind. When the binding came from inflate, this is the caller's parent
   * container, not a view created by the inflation.
   */
  private final android.view.View rootView;

  /**
   * A ConstraintLayout Group has no content of its own: it applies its visibility and elevation to
   * the views it references. So hiding this field hides those views together rather than one view.
   */
  public final androidx.constraintlayout.widget.Group businessHoursGroup;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup in bind. The
   * TextView, Group and CardView fields, by contrast, need a view of that class.
   */
  public final android.view.View contactBtnPlaceholder;

  public final android.widget.TextView dataDisclaimer;

  public final android.widget.TextView dealerBusinessHours;

  public final android.view.View dealerBusinessHoursDivider;

  public final android.view.View dealerInfoCard;

  public final android.view.View dealerInfoEnd;

  public final androidx.constraintlayout.widget.Group dealerInfoGroup;

  public final android.widget.TextView dealerInfoLabel;

  public final android.view.View dealerInfoStart;

  public final androidx.constraintlayout.widget.Group dealerInventoryGroup;

  public final android.widget.TextView dealerInventoryLink;

  public final android.view.View dealerInventoryLinkDivider;

  public final android.widget.TextView dealerLocationLabel;

  /**
   * Needs a CardView with this id. A view of another class here makes the assignment in bind throw
   * ClassCastException, not the missing-view error.
   */
  public final androidx.cardview.widget.CardView dealerMap;

  public final android.widget.TextView dealerWebsite;

  public final android.view.View dealerWebsiteDivider;

  public final androidx.constraintlayout.widget.Group dealerWebsiteGroup;

  public final android.widget.TextView drivingDirections;

  public final android.view.View drivingDirectionsDivider;

  public final android.widget.TextView loadingStateDisclaimer;

  public final android.widget.TextView messageDealer;

  public final android.view.View messageDealerDivider;

  public final androidx.constraintlayout.widget.Group messageInfoGroup;

  public final android.widget.TextView phoneDealer;

  public final android.view.View phoneDealerDivider;

  public final androidx.constraintlayout.widget.Group phoneNumberGroup;

  public final android.widget.TextView sellerDescription;

  public final androidx.constraintlayout.widget.Group sellerInfoGroup;

  /**
   * Last in the alphabetical order that bind checks, so it is checked only once all twenty-nine
   * views before it have been found.
   */
  public final android.widget.TextView stateDisclaimer;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null checks.
   */
  private LayoutVdpDealerInfoBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group businessHoursGroup,
      @androidx.annotation.NonNull android.view.View contactBtnPlaceholder,
      @androidx.annotation.NonNull android.widget.TextView dataDisclaimer,
      @androidx.annotation.NonNull android.widget.TextView dealerBusinessHours,
      @androidx.annotation.NonNull android.view.View dealerBusinessHoursDivider,
      @androidx.annotation.NonNull android.view.View dealerInfoCard,
      @androidx.annotation.NonNull android.view.View dealerInfoEnd,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group dealerInfoGroup,
      @androidx.annotation.NonNull android.widget.TextView dealerInfoLabel,
      @androidx.annotation.NonNull android.view.View dealerInfoStart,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group dealerInventoryGroup,
      @androidx.annotation.NonNull android.widget.TextView dealerInventoryLink,
      @androidx.annotation.NonNull android.view.View dealerInventoryLinkDivider,
      @androidx.annotation.NonNull android.widget.TextView dealerLocationLabel,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView dealerMap,
      @androidx.annotation.NonNull android.widget.TextView dealerWebsite,
      @androidx.annotation.NonNull android.view.View dealerWebsiteDivider,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group dealerWebsiteGroup,
      @androidx.annotation.NonNull android.widget.TextView drivingDirections,
      @androidx.annotation.NonNull android.view.View drivingDirectionsDivider,
      @androidx.annotation.NonNull android.widget.TextView loadingStateDisclaimer,
      @androidx.annotation.NonNull android.widget.TextView messageDealer,
      @androidx.annotation.NonNull android.view.View messageDealerDivider,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group messageInfoGroup,
      @androidx.annotation.NonNull android.widget.TextView phoneDealer,
      @androidx.annotation.NonNull android.view.View phoneDealerDivider,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group phoneNumberGroup,
      @androidx.annotation.NonNull android.widget.TextView sellerDescription,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group sellerInfoGroup,
      @androidx.annotation.NonNull android.widget.TextView stateDisclaimer) {
    this.rootView = rootView;
    this.businessHoursGroup = businessHoursGroup;
    this.contactBtnPlaceholder = contactBtnPlaceholder;
    this.dataDisclaimer = dataDisclaimer;
    this.dealerBusinessHours = dealerBusinessHours;
    this.dealerBusinessHoursDivider = dealerBusinessHoursDivider;
    this.dealerInfoCard = dealerInfoCard;
    this.dealerInfoEnd = dealerInfoEnd;
    this.dealerInfoGroup = dealerInfoGroup;
    this.dealerInfoLabel = dealerInfoLabel;
    this.dealerInfoStart = dealerInfoStart;
    this.dealerInventoryGroup = dealerInventoryGroup;
    this.dealerInventoryLink = dealerInventoryLink;
    this.dealerInventoryLinkDivider = dealerInventoryLinkDivider;
    this.dealerLocationLabel = dealerLocationLabel;
    this.dealerMap = dealerMap;
    this.dealerWebsite = dealerWebsite;
    this.dealerWebsiteDivider = dealerWebsiteDivider;
    this.dealerWebsiteGroup = dealerWebsiteGroup;
    this.drivingDirections = drivingDirections;
    this.drivingDirectionsDivider = drivingDirectionsDivider;
    this.loadingStateDisclaimer = loadingStateDisclaimer;
    this.messageDealer = messageDealer;
    this.messageDealerDivider = messageDealerDivider;
    this.messageInfoGroup = messageInfoGroup;
    this.phoneDealer = phoneDealer;
    this.phoneDealerDivider = phoneDealerDivider;
    this.phoneNumberGroup = phoneNumberGroup;
    this.sellerDescription = sellerDescription;
    this.sellerInfoGroup = sellerInfoGroup;
    this.stateDisclaimer = stateDisclaimer;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    // Returns the view passed to bind. After inflate, this is the parent container, which may hold
    // views beyond this layout.
    return rootView;
  }

  /**
   * Inflates the layout into parent and binds it. Unlike a plain inflate, the new views always
   * join parent, and the binding's root is parent itself.
   */
  @androidx.annotation.NonNull
  public static LayoutVdpDealerInfoBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.NonNull android.view.ViewGroup parent) {
    // Fails early with a clear message, because the two-argument inflate needs a non-null parent
    // to attach to, and bind would otherwise get null.
    java.util.Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the given root whenever it is non-null. So the layout's
    // views become children of parent before the lookups run.
    inflater.inflate(R.layout.layout_vdp_dealer_info, parent);
    // Searches all of parent's subtree, not just the new views. A view with the same id already in
    // parent comes earlier in the traversal and would be bound in place of the new one.
    return bind(parent);
  }

  /**
   * Finds each required view under rootView by id, one by one in field order. It returns a binding
   * only if all thirty are found, and otherwise throws naming the first missing id.
   */
  @androidx.annotation.NonNull
  public static LayoutVdpDealerInfoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Holds the id of the lookup now running, so that after a break it still names the view that
    // was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error code below. Only the first missing view is reported, and later ids are not checked.
    missingId: {
      // The id is set before each lookup, not after, so the error message names the view that
      // failed.
      id = R.id.businessHoursGroup;
      // The generic findViewById casts to the declared type. A view with this id but of another
      // class throws ClassCastException here instead of reaching the missing-id branch.
      androidx.constraintlayout.widget.Group businessHoursGroup = rootView.findViewById(id);
      if (businessHoursGroup == null) {
        break missingId;
      }

      id = R.id.contactBtnPlaceholder;
      android.view.View contactBtnPlaceholder = rootView.findViewById(id);
      if (contactBtnPlaceholder == null) {
        break missingId;
      }

      id = R.id.dataDisclaimer;
      android.widget.TextView dataDisclaimer = rootView.findViewById(id);
      if (dataDisclaimer == null) {
        break missingId;
      }

      id = R.id.dealerBusinessHours;
      android.widget.TextView dealerBusinessHours = rootView.findViewById(id);
      if (dealerBusinessHours == null) {
        break missingId;
      }

      id = R.id.dealerBusinessHoursDivider;
      android.view.View dealerBusinessHoursDivider = rootView.findViewById(id);
      if (dealerBusinessHoursDivider == null) {
        break missingId;
      }

      id = R.id.dealerInfoCard;
      android.view.View dealerInfoCard = rootView.findViewById(id);
      if (dealerInfoCard == null) {
        break missingId;
      }

      id = R.id.dealerInfoEnd;
      android.view.View dealerInfoEnd = rootView.findViewById(id);
      if (dealerInfoEnd == null) {
        break missingId;
      }

      id = R.id.dealerInfoGroup;
      androidx.constraintlayout.widget.Group dealerInfoGroup = rootView.findViewById(id);
      if (dealerInfoGroup == null) {
        break missingId;
      }

      id = R.id.dealerInfoLabel;
      android.widget.TextView dealerInfoLabel = rootView.findViewById(id);
      if (dealerInfoLabel == null) {
        break missingId;
      }

      id = R.id.dealerInfoStart;
      android.view.View dealerInfoStart = rootView.findViewById(id);
      if (dealerInfoStart == null) {
        break missingId;
      }

      id = R.id.dealerInventoryGroup;
      androidx.constraintlayout.widget.Group dealerInventoryGroup = rootView.findViewById(id);
      if (dealerInventoryGroup == null) {
        break missingId;
      }

      id = R.id.dealerInventoryLink;
      android.widget.TextView dealerInventoryLink = rootView.findViewById(id);
      if (dealerInventoryLink == null) {
        break missingId;
      }

      id = R.id.dealerInventoryLinkDivider;
      android.view.View dealerInventoryLinkDivider = rootView.findViewById(id);
      if (dealerInventoryLinkDivider == null) {
        break missingId;
      }

      id = R.id.dealerLocationLabel;
      android.widget.TextView dealerLocationLabel = rootView.findViewById(id);
      if (dealerLocationLabel == null) {
        break missingId;
      }

      // The lookups need not match the layout's nesting: findViewById finds a view at any depth
      // under rootView, including rootView itself.
      id = R.id.dealerMap;
      androidx.cardview.widget.CardView dealerMap = rootView.findViewById(id);
      if (dealerMap == null) {
        break missingId;
      }

      id = R.id.dealerWebsite;
      android.widget.TextView dealerWebsite = rootView.findViewById(id);
      if (dealerWebsite == null) {
        break missingId;
      }

      id = R.id.dealerWebsiteDivider;
      android.view.View dealerWebsiteDivider = rootView.findViewById(id);
      if (dealerWebsiteDivider == null) {
        break missingId;
      }

      id = R.id.dealerWebsiteGroup;
      androidx.constraintlayout.widget.Group dealerWebsiteGroup = rootView.findViewById(id);
      if (dealerWebsiteGroup == null) {
        break missingId;
      }

      id = R.id.drivingDirections;
      android.widget.TextView drivingDirections = rootView.findViewById(id);
      if (drivingDirections == null) {
        break missingId;
      }

      id = R.id.drivingDirectionsDivider;
      android.view.View drivingDirectionsDivider = rootView.findViewById(id);
      if (drivingDirectionsDivider == null) {
        break missingId;
      }

      id = R.id.loadingStateDisclaimer;
      android.widget.TextView loadingStateDisclaimer = rootView.findViewById(id);
      if (loadingStateDisclaimer == null) {
        break missingId;
      }

      id = R.id.messageDealer;
      android.widget.TextView messageDealer = rootView.findViewById(id);
      if (messageDealer == null) {
        break missingId;
      }

      id = R.id.messageDealerDivider;
      android.view.View messageDealerDivider = rootView.findViewById(id);
      if (messageDealerDivider == null) {
        break missingId;
      }

      id = R.id.messageInfoGroup;
      androidx.constraintlayout.widget.Group messageInfoGroup = rootView.findViewById(id);
      if (messageInfoGroup == null) {
        break missingId;
      }

      id = R.id.phoneDealer;
      android.widget.TextView phoneDealer = rootView.findViewById(id);
      if (phoneDealer == null) {
        break missingId;
      }

      id = R.id.phoneDealerDivider;
      android.view.View phoneDealerDivider = rootView.findViewById(id);
      if (phoneDealerDivider == null) {
        break missingId;
      }

      id = R.id.phoneNumberGroup;
      androidx.constraintlayout.widget.Group phoneNumberGroup = rootView.findViewById(id);
      if (phoneNumberGroup == null) {
        break missingId;
      }

      id = R.id.sellerDescription;
      android.widget.TextView sellerDescription = rootView.findViewById(id);
      if (sellerDescription == null) {
        break missingId;
      }

      id = R.id.sellerInfoGroup;
      androidx.constraintlayout.widget.Group sellerInfoGroup = rootView.findViewById(id);
      if (sellerInfoGroup == null) {
        break missingId;
      }

      // Passing this last check means every lookup above returned non-null, which is the only path
      // to the constructor.
      id = R.id.stateDisclaimer;
      android.widget.TextView stateDisclaimer = rootView.findViewById(id);
      if (stateDisclaimer == null) {
        break missingId;
      }

      // The arguments are in the same order as the constructor parameters. A reordering between
      // two views of the same type would still compile, with their fields swapped.
      return new LayoutVdpDealerInfoBinding(rootView, businessHoursGroup, contactBtnPlaceholder,
          dataDisclaimer, dealerBusinessHours, dealerBusinessHoursDivider, dealerInfoCard,
          dealerInfoEnd, dealerInfoGroup, dealerInfoLabel, dealerInfoStart, dealerInventoryGroup,
          dealerInventoryLink, dealerInventoryLinkDivider, dealerLocationLabel, dealerMap,
          dealerWebsite, dealerWebsiteDivider, dealerWebsiteGroup, drivingDirections,
          drivingDirectionsDivider, loadingStateDisclaimer, messageDealer, messageDealerDivider,
          messageInfoGroup, phoneDealer, phoneDealerDivider, phoneNumberGroup, sellerDescription,
          sellerInfoGroup, stateDisclaimer);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable. This call itself throws Resources.NotFoundException if the id is not known to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the missing view's name, thrown at bind time, stands in for a
    // later null dereference wherever the view would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
