/*
 * Binds vehicle_phone_details_layout: a ConstraintLayout root with phone number and more-details
 * TextViews, a plain vertical divider view, and an included divider that is exposed as its own
 * InsetDividerBinding rather than a bare view. bind checks the four ids in the order divider,
 * moreDetails, phoneNumber, verticalDivider and stops at the first absent one. The inflate
 * overloads only create the root and hand it to bind.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehiclePhoneDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsetDividerBinding divider;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final View verticalDivider;

  private VehiclePhoneDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsetDividerBinding divider, @NonNull TextView moreDetails,
      @NonNull TextView phoneNumber, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.moreDetails = moreDetails;
    this.phoneNumber = phoneNumber;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePhoneDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclePhoneDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_phone_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePhoneDetailsLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      // Runs as soon as the divider is found, before the remaining three lookups; any exception it
      // throws leaves this method before those lookups happen.
      InsetDividerBinding binding_divider = InsetDividerBinding.bind(divider);

      TextView moreDetails = rootView.findViewById(R.id.moreDetails);
      if (moreDetails == null) {
        id = R.id.moreDetails;
        break missingId;
      }

      TextView phoneNumber = rootView.findViewById(R.id.phoneNumber);
      if (phoneNumber == null) {
        id = R.id.phoneNumber;
        break missingId;
      }

      // Unlike divider, this view is kept as a plain View with no nested binding around it.
      View verticalDivider = rootView.findViewById(R.id.verticalDivider);
      if (verticalDivider == null) {
        id = R.id.verticalDivider;
        break missingId;
      }

      return new VehiclePhoneDetailsLayoutBinding((ConstraintLayout) rootView, binding_divider,
          moreDetails, phoneNumber, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
