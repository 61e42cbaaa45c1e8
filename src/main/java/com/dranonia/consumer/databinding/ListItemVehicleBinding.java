/*
 * Wraps the list_item_vehicle layout, whose root is a CardView, in an object that holds typed
 * references to its required child views and a nested binding for its badges container. Callers
 * either call inflate, which builds the layout and passes its root to bind, or call bind directly
 * on a root they already have. bind looks up each child id in a fixed order and constructs the
 * binding only when every lookup succeeds. The first id that is absent stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.FollowView;

public final class ListItemVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView object as rootView, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Holds the binding for the included badges layout, made from the view with id
   * dranonia_badges_container, rather than that raw view.
   */
  @NonNull
  public final DranoniaBadgesContainerBinding dranoniaBadgesContainer;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final TextView makeCertified;

  @NonNull
  public final TextView priceBelowBadge;

  @NonNull
  public final TextView tpInfo;

  @NonNull
  public final TextView vehicleBanner;

  @NonNull
  public final TextView vehicleDetails;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final View vehicleImageScrim;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehiclePhotosCount;

  @NonNull
  public final TextView vehiclePriceBelow;

  private ListItemVehicleBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull DranoniaBadgesContainerBinding dranoniaBadgesContainer,
      @NonNull FollowView followView, @NonNull TextView makeCertified,
      @NonNull TextView priceBelowBadge, @NonNull TextView tpInfo, @NonNull TextView vehicleBanner,
      @NonNull TextView vehicleDetails, @NonNull ImageView vehicleImage,
      @NonNull View vehicleImageScrim, @NonNull TextView vehicleName,
      @NonNull TextView vehiclePhotosCount, @NonNull TextView vehiclePriceBelow) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dranoniaBadgesContainer = dranoniaBadgesContainer;
    this.followView = followView;
    this.makeCertified = makeCertified;
    this.priceBelowBadge = priceBelowBadge;
    this.tpInfo = tpInfo;
    this.vehicleBanner = vehicleBanner;
    this.vehicleDetails = vehicleDetails;
    this.vehicleImage = vehicleImage;
    this.vehicleImageScrim = vehicleImageScrim;
    this.vehicleName = vehicleName;
    this.vehiclePhotosCount = vehiclePhotosCount;
    this.vehiclePriceBelow = vehiclePriceBelow;
  }

  /**
   * The return type is narrowed from View to CardView, so callers can use the card's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Because
    // attachToRoot is false here, the call returns the inflated root rather than the parent, which
    // bind needs. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVehicleBinding bind(@NonNull View rootView) {
    // A root that is not a CardView fails this cast with a ClassCastException before any child is
    // looked up.
    CardView cardView = (CardView) rootView;

    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so the reported id is always the first one missing in
    // this order. For example, if both followView and vehicleName were absent, the message would
    // name followView.
    missingId: {
      id = R.id.dranonia_badges_container;
      View dranoniaBadgesContainer = rootView.findViewById(id);
      if (dranoniaBadgesContainer == null) {
        break missingId;
      }
      DranoniaBadgesContainerBinding binding_dranoniaBadgesContainer = DranoniaBadgesContainerBinding.bind(dranoniaBadgesContainer);

      id = R.id.followView;
      FollowView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.makeCertified;
      TextView makeCertified = rootView.findViewById(id);
      if (makeCertified == null) {
        break missingId;
      }

      id = R.id.priceBelowBadge;
      TextView priceBelowBadge = rootView.findViewById(id);
      if (priceBelowBadge == null) {
        break missingId;
      }

      id = R.id.tpInfo;
      TextView tpInfo = rootView.findViewById(id);
      if (tpInfo == null) {
        break missingId;
      }

      id = R.id.vehicleBanner;
      TextView vehicleBanner = rootView.findViewById(id);
      if (vehicleBanner == null) {
        break missingId;
      }

      id = R.id.vehicleDetails;
      TextView vehicleDetails = rootView.findViewById(id);
      if (vehicleDetails == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicleImageScrim;
      View vehicleImageScrim = rootView.findViewById(id);
      if (vehicleImageScrim == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehiclePhotosCount;
      TextView vehiclePhotosCount = rootView.findViewById(id);
      if (vehiclePhotosCount == null) {
        break missingId;
      }

      id = R.id.vehiclePriceBelow;
      TextView vehiclePriceBelow = rootView.findViewById(id);
      if (vehiclePriceBelow == null) {
        break missingId;
      }

      return new ListItemVehicleBinding((CardView) rootView, cardView, binding_dranoniaBadgesContainer,
          followView, makeCertified, priceBelowBadge, tpInfo, vehicleBanner, vehicleDetails,
          vehicleImage, vehicleImageScrim, vehicleName, vehiclePhotosCount, vehiclePriceBelow);
    }
    // getResourceName turns the saved integer id into its full resource name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
