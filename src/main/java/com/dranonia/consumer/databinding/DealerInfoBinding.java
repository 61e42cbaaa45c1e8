/*
 * Wraps the views of the dealer_info layout so callers get typed, non-null references instead of
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which always end in bind, or passes an existing root to bind directly. bind looks up each
 * required view by id in a fixed order and wraps each included divider in its own
 * InsetDividerBinding. It builds the instance only after every lookup succeeds. The first id that
 * cannot be found stops the lookup and is named in a NullPointerException. Every field is final,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * Holds one reference per required view of the dealer_info tree; the root CardView is exposed
 * through getRoot and again as dealerInfoContainer.
 */
public final class DealerInfoBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dealerBusinessHours;

  /**
   * Each divider field is a nested binding for an included layout, not a raw View, so that
   * layout's own child views are reachable as fields of that binding.
   */
  @NonNull
  public final InsetDividerBinding dealerBusinessHoursDivider;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final CardView dealerInfoContainer;

  @NonNull
  public final TextView dealerInfoLabel;

  @NonNull
  public final TextView dealerInventoryLink;

  @NonNull
  public final InsetDividerBinding dealerInventoryLinkDivider;

  @NonNull
  public final TextView dealerLocationLabel;

  @NonNull
  public final CardView dealerMap;

  @NonNull
  public final TextView dealerWebsite;

  @NonNull
  public final InsetDividerBinding dealerWebsiteDivider;

  @NonNull
  public final TextView drivingDirections;

  @NonNull
  public final InsetDividerBinding drivingDirectionsDivider;

  @NonNull
  public final TextView loadingDealerInventory;

  @NonNull
  public final InsetDividerBinding loadingDealerInventoryDivider;

  @NonNull
  public final TextView messageDealer;

  @NonNull
  public final InsetDividerBinding messageDealerDivider;

  @NonNull
  public final TextView phoneDealer;

  @NonNull
  public final InsetDividerBinding phoneDealerDivider;

  @NonNull
  public final TextView sellerDescription;

  /**
   * Private so instances only come from bind, which has already checked that every argument was
   * found; it only stores the references.
   */
  private DealerInfoBinding(@NonNull CardView rootView, @NonNull TextView dealerBusinessHours,
      @NonNull InsetDividerBinding dealerBusinessHoursDivider,
      @NonNull CardView dealerInfoContainer, @NonNull TextView dealerInfoLabel,
      @NonNull TextView dealerInventoryLink,
      @NonNull InsetDividerBinding dealerInventoryLinkDivider,
      @NonNull TextView dealerLocationLabel, @NonNull CardView dealerMap,
      @NonNull TextView dealerWebsite, @NonNull InsetDividerBinding dealerWebsiteDivider,
      @NonNull TextView drivingDirections,
      @NonNull InsetDividerBinding drivingDirectionsDivider,
      @NonNull TextView loadingDealerInventory,
      @NonNull InsetDividerBinding loadingDealerInventoryDivider,
      @NonNull TextView messageDealer,
      @NonNull InsetDividerBinding messageDealerDivider, @NonNull TextView phoneDealer,
      @NonNull InsetDividerBinding phoneDealerDivider, @NonNull TextView sellerDescription) {
    this.rootView = rootView;
    this.dealerBusinessHours = dealerBusinessHours;
    this.dealerBusinessHoursDivider = dealerBusinessHoursDivider;
    this.dealerInfoContainer = dealerInfoContainer;
    this.dealerInfoLabel = dealerInfoLabel;
    this.dealerInventoryLink = dealerInventoryLink;
    this.dealerInventoryLinkDivider = dealerInventoryLinkDivider;
    this.dealerLocationLabel = dealerLocationLabel;
    this.dealerMap = dealerMap;
    this.dealerWebsite = dealerWebsite;
    this.dealerWebsiteDivider = dealerWebsiteDivider;
    this.drivingDirections = drivingDirections;
    this.drivingDirectionsDivider = drivingDirectionsDivider;
    this.loadingDealerInventory = loadingDealerInventory;
    this.loadingDealerInventoryDivider = loadingDealerInventoryDivider;
    this.messageDealer = messageDealer;
    this.messageDealerDivider = messageDealerDivider;
    this.phoneDealer = phoneDealer;
    this.phoneDealerDivider = phoneDealerDivider;
    this.sellerDescription = sellerDescription;
  }

  /**
   * Returns the top-level CardView of the layout, the view a caller attaches to a hierarchy.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DealerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView.
   */
  @NonNull
  public static DealerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while leaving the view unattached, so attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dealer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a CardView.
   */
  @NonNull
  public static DealerInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the code after the block can report which one was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out of it to the error path, while success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.dealerBusinessHours;
      TextView dealerBusinessHours = rootView.findViewById(id);
      if (dealerBusinessHours == null) {
        break missingId;
      }

      id = R.id.dealerBusinessHoursDivider;
      View dealerBusinessHoursDivider = rootView.findViewById(id);
      if (dealerBusinessHoursDivider == null) {
        break missingId;
      }
      // The divider is an included layout, so its found root is handed to InsetDividerBinding.bind
      // to get a nested binding for its own views.
      InsetDividerBinding binding_dealerBusinessHoursDivider = InsetDividerBinding.bind(dealerBusinessHoursDivider);

      // No lookup here: the container is the root itself, so this cast cannot yield null and needs
      // no check.
      CardView dealerInfoContainer = (CardView) rootView;

      id = R.id.dealerInfoLabel;
      TextView dealerInfoLabel = rootView.findViewById(id);
      if (dealerInfoLabel == null) {
        break missingId;
      }

      id = R.id.dealerInventoryLink;
      TextView dealerInventoryLink = rootView.findViewById(id);
      if (dealerInventoryLink == null) {
        break missingId;
      }

      id = R.id.dealerInventoryLinkDivider;
      View dealerInventoryLinkDivider = rootView.findViewById(id);
      if (dealerInventoryLinkDivider == null) {
        break missingId;
      }
      InsetDividerBinding binding_dealerInventoryLinkDivider = InsetDividerBinding.bind(dealerInventoryLinkDivider);

      id = R.id.dealerLocationLabel;
      TextView dealerLocationLabel = rootView.findViewById(id);
      if (dealerLocationLabel == null) {
        break missingId;
      }

      id = R.id.dealerMap;
      CardView dealerMap = rootView.findViewById(id);
      if (dealerMap == null) {
        break missingId;
      }

      id = R.id.dealerWebsite;
      TextView dealerWebsite = rootView.findViewById(id);
      if (dealerWebsite == null) {
        break missingId;
      }

      id = R.id.dealerWebsiteDivider;
      View dealerWebsiteDivider = rootView.findViewById(id);
      if (dealerWebsiteDivider == null) {
        break missingId;
      }
      InsetDividerBinding binding_dealerWebsiteDivider = InsetDividerBinding.bind(dealerWebsiteDivider);

      id = R.id.drivingDirections;
      TextView drivingDirections = rootView.findViewById(id);
      if (drivingDirections == null) {
        break missingId;
      }

      id = R.id.drivingDirectionsDivider;
      View drivingDirectionsDivider = rootView.findViewById(id);
      if (drivingDirectionsDivider == null) {
        break missingId;
      }
      InsetDividerBinding binding_drivingDirectionsDivider = InsetDividerBinding.bind(drivingDirectionsDivider);

      id = R.id.loadingDealerInventory;
      TextView loadingDealerInventory = rootView.findViewById(id);
      if (loadingDealerInventory == null) {
        break missingId;
      }

      id = R.id.loadingDealerInventoryDivider;
      View loadingDealerInventoryDivider = rootView.findViewById(id);
      if (loadingDealerInventoryDivider == null) {
        break missingId;
      }
      InsetDividerBinding binding_loadingDealerInventoryDivider = InsetDividerBinding.bind(loadingDealerInventoryDivider);

      id = R.id.messageDealer;
      TextView messageDealer = rootView.findViewById(id);
      if (messageDealer == null) {
        break missingId;
      }

      id = R.id.messageDealerDivider;
      View messageDealerDivider = rootView.findViewById(id);
      if (messageDealerDivider == null) {
        break missingId;
      }
      InsetDividerBinding binding_messageDealerDivider = InsetDividerBinding.bind(messageDealerDivider);

      id = R.id.phoneDealer;
      TextView phoneDealer = rootView.findViewById(id);
      if (phoneDealer == null) {
        break missingId;
      }

      id = R.id.phoneDealerDivider;
      View phoneDealerDivider = rootView.findViewById(id);
      if (phoneDealerDivider == null) {
        break missingId;
      }
      InsetDividerBinding binding_phoneDealerDivider = InsetDividerBinding.bind(phoneDealerDivider);

      id = R.id.sellerDescription;
      TextView sellerDescription = rootView.findViewById(id);
      if (sellerDescription == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor
      // exactly, since many parameters share a type and a swap would still compile.
      return new DealerInfoBinding((CardView) rootView, dealerBusinessHours,
          binding_dealerBusinessHoursDivider, dealerInfoContainer, dealerInfoLabel,
          dealerInventoryLink, binding_dealerInventoryLinkDivider, dealerLocationLabel, dealerMap,
          dealerWebsite, binding_dealerWebsiteDivider, drivingDirections,
          binding_drivingDirectionsDivider, loadingDealerInventory,
          binding_loadingDealerInventoryDivider, messageDealer, binding_messageDealerDivider,
          phoneDealer, binding_phoneDealerDivider, sellerDescription);
    }
    // Turns the integer id into its resource name so the message names the view; for example, if
    // dealerMap is absent, id still holds R.id.dealerMap here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
