/*
 * Binds R.layout.layout_onboarding_save_search: a RelativeLayout root with a vehicle image, an
 * onboarding text, a search-area text, a vehicleSummary ConstraintLayout and a year-make-model
 * text. Both inflate overloads funnel into bind, which resolves each required child by ID and
 * builds the binding only when all five are found. If one is missing, bind throws a
 * NullPointerException that names that view's resource.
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

public final class LayoutOnboardingSaveSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleSaveSearchOnBoardingText;

  @NonNull
  public final TextView vehicleSearchArea;

  @NonNull
  public final ConstraintLayout vehicleSummary;

  @NonNull
  public final TextView vehicleYearMakeModelName;

  private LayoutOnboardingSaveSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vehicleImage, @NonNull TextView vehicleSaveSearchOnBoardingText,
      @NonNull TextView vehicleSearchArea, @NonNull ConstraintLayout vehicleSummary,
      @NonNull TextView vehicleYearMakeModelName) {
    this.rootView = rootView;
    this.vehicleImage = vehicleImage;
    this.vehicleSaveSearchOnBoardingText = vehicleSaveSearchOnBoardingText;
    this.vehicleSearchArea = vehicleSearchArea;
    this.vehicleSummary = vehicleSummary;
    this.vehicleYearMakeModelName = vehicleYearMakeModelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching, so the root gets the parent's
    // layout parameters; the explicit addView attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_onboarding_save_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingSaveSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Five views are required, and the lookup order here (image, text, area, summary, name)
    // decides which ID the error names when more than one is absent.
    missingId: {
      id = R.id.vehicle_image;
      ImageView vehicleImage = rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_save_search_on_boarding_text;
      TextView vehicleSaveSearchOnBoardingText = rootView.findViewById(id);
      if (vehicleSaveSearchOnBoardingText == null) {
        break missingId;
      }

      id = R.id.vehicle_search_area;
      TextView vehicleSearchArea = rootView.findViewById(id);
      if (vehicleSearchArea == null) {
        break missingId;
      }

      // R.id values are app-wide, so this is the same constant that
      // LayoutOnboardingFollowVehicleBinding looks up; each binding still searches only the tree
      // it was given.
      id = R.id.vehicleSummary;
      ConstraintLayout vehicleSummary = rootView.findViewById(id);
      if (vehicleSummary == null) {
        break missingId;
      }

      id = R.id.vehicle_year_make_model_name;
      TextView vehicleYearMakeModelName = rootView.findViewById(id);
      if (vehicleYearMakeModelName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new LayoutOnboardingSaveSearchBinding((RelativeLayout) rootView, vehicleImage,
          vehicleSaveSearchOnBoardingText, vehicleSearchArea, vehicleSummary,
          vehicleYearMakeModelName);
    }
    // getResourceName turns the int ID into its package:type/name form; for example,
    // R.id.vehicle_search_area becomes a name ending in id/vehicle_search_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
