/*
 * Holds typed references to the views of the layout_vehicle_detail_summary layout, whose root must
 * be a ConstraintLayout, plus two nested bindings for included sub-layouts. Both inflate overloads
 * create the layout detached, add it to a parent only when asked, then call bind on the new root.
 * bind resolves each child by ID in a fixed order. It binds the two included layouts through their
 * own bind methods as soon as they are found, and throws naming the first missing ID.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.FollowVehicleCheckedTextView;

public final class LayoutVehicleDetailSummaryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so getRoot can return it without
   * a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final View detailsDivider;

  @NonNull
  public final TextView email;

  /**
   * estimatedMonthlyPriceLayout and headerVehicleInfo hold bindings, not views; the included views
   * are reached through those objects' own fields.
   */
  @NonNull
  public final EstimatedMonthlyPriceRowBinding estimatedMonthlyPriceLayout;

  @NonNull
  public final FollowVehicleCheckedTextView followCheckBox;

  @NonNull
  public final HeaderVehicleInfoBinding headerVehicleInfo;

  @NonNull
  public final TextView priceBelowBadge;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView vehicleCertified;

  @NonNull
  public final ImageView vehicleInfoIcon;

  @NonNull
  public final TextView vehiclePriceBelow;

  private LayoutVehicleDetailSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView call, @NonNull View detailsDivider, @NonNull TextView email,
      @NonNull EstimatedMonthlyPriceRowBinding estimatedMonthlyPriceLayout,
      @NonNull FollowVehicleCheckedTextView followCheckBox,
      @NonNull HeaderVehicleInfoBinding headerVehicleInfo, @NonNull TextView priceBelowBadge,
      @NonNull TextView share, @NonNull TextView vehicleCertified,
      @NonNull ImageView vehicleInfoIcon, @NonNull TextView vehiclePriceBelow) {
    this.rootView = rootView;
    this.call = call;
    this.detailsDivider = detailsDivider;
    this.email = email;
    this.estimatedMonthlyPriceLayout = estimatedMonthlyPriceLayout;
    this.followCheckBox = followCheckBox;
    this.headerVehicleInfo = headerVehicleInfo;
    this.priceBelowBadge = priceBelowBadge;
    this.share = share;
    this.vehicleCertified = vehicleCertified;
    this.vehicleInfoIcon = vehicleInfoIcon;
    this.vehiclePriceBelow = vehiclePriceBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.layout_vehicle_detail_summary, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable; a null parent here
    // fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleDetailSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.detailsDivider;
      View detailsDivider = rootView.findViewById(id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.estimatedMonthlyPriceLayout;
      View estimatedMonthlyPriceLayout = rootView.findViewById(id);
      if (estimatedMonthlyPriceLayout == null) {
        break missingId;
      }
      // The included view is bound at once, so a view missing inside the estimated-monthly-price
      // row surfaces as that binding's own exception before the remaining lookups here run.
      EstimatedMonthlyPriceRowBinding binding_estimatedMonthlyPriceLayout = EstimatedMonthlyPriceRowBinding.bind(estimatedMonthlyPriceLayout);

      id = R.id.followCheckBox;
      FollowVehicleCheckedTextView followCheckBox = rootView.findViewById(id);
      if (followCheckBox == null) {
        break missingId;
      }

      // The ID resource is header_vehicle_info while the field is headerVehicleInfo; a rename on
      // either side must keep this lookup pointing at the resource name.
      id = R.id.header_vehicle_info;
      View headerVehicleInfo = rootView.findViewById(id);
      if (headerVehicleInfo == null) {
        break missingId;
      }
      HeaderVehicleInfoBinding binding_headerVehicleInfo = HeaderVehicleInfoBinding.bind(headerVehicleInfo);

      id = R.id.priceBelowBadge;
      TextView priceBelowBadge = rootView.findViewById(id);
      if (priceBelowBadge == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.vehicleCertified;
      TextView vehicleCertified = rootView.findViewById(id);
      if (vehicleCertified == null) {
        break missingId;
      }

      id = R.id.vehicleInfoIcon;
      ImageView vehicleInfoIcon = rootView.findViewById(id);
      if (vehicleInfoIcon == null) {
        break missingId;
      }

      id = R.id.vehiclePriceBelow;
      TextView vehiclePriceBelow = rootView.findViewById(id);
      if (vehiclePriceBelow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this happens
      // only after all lookups have succeeded.
      return new LayoutVehicleDetailSummaryBinding((ConstraintLayout) rootView, call, detailsDivider,
          email, binding_estimatedMonthlyPriceLayout, followCheckBox, binding_headerVehicleInfo,
          priceBelowBadge, share, vehicleCertified, vehicleInfoIcon, vehiclePriceBelow);
    }
    // id holds the last ID assigned before the break, which is the first one in lookup order whose
    // view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
