/*
 * Binds R.layout.layout_onboarding_follow_vehicle: a RelativeLayout root with an onboarding text,
 * a vehicle image, name and price-mileage texts, and a vehicleSummary ConstraintLayout. The
 * inflate overloads produce the root and pass it to bind, which resolves the five children by ID
 * one by one. The first missing one aborts with a NullPointerException naming it; otherwise all
 * five are kept as final fields for callers to fill in.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class LayoutOnboardingFollowVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vehicleFollowOnBoardingText;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehiclePriceMileage;

  @NonNull
  public final ConstraintLayout vehicleSummary;

  private LayoutOnboardingFollowVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vehicleFollowOnBoardingText, @NonNull ImageView vehicleImage,
      @NonNull TextView vehicleName, @NonNull TextView vehiclePriceMileage,
      @NonNull ConstraintLayout vehicleSummary) {
    this.rootView = rootView;
    this.vehicleFollowOnBoardingText = vehicleFollowOnBoardingText;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
    this.vehiclePriceMileage = vehiclePriceMileage;
    this.vehicleSummary = vehicleSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingFollowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingFollowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching lets the root use the parent's layout parameters;
    // the explicit addView below then attaches it once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding_follow_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingFollowVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run in field order, and id is overwritten before each one. If two views are
    // missing, say vehicle_image and vehicle_name, only vehicle_image is reported, because the
    // block exits at the first break.
    missingId: {
      id = R.id.vehicle_follow_on_boarding_text;
      TextView vehicleFollowOnBoardingText = rootView.findViewById(id);
      if (vehicleFollowOnBoardingText == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ImageView vehicleImage = rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehicle_price_mileage;
      TextView vehiclePriceMileage = rootView.findViewById(id);
      if (vehiclePriceMileage == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of the root, so how deeply vehicleSummary is
      // nested inside the layout does not affect this lookup.
      id = R.id.vehicleSummary;
      ConstraintLayout vehicleSummary = rootView.findViewById(id);
      if (vehicleSummary == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one; the binding
      // holds only these references and no other state.
      return new LayoutOnboardingFollowVehicleBinding((RelativeLayout) rootView,
          vehicleFollowOnBoardingText, vehicleImage, vehicleName, vehiclePriceMileage,
          vehicleSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
