/*
 * Wraps the vehicle_features_item_layout, a LinearLayout row with a feature label and an included
 * divider. inflate creates the row, attaches it if asked, and passes it to bind. bind finds the
 * divider and wraps it with FullWidthDividerBinding.bind, then finds the label. The nested binding
 * lets callers reach the divider's contents through the divider field.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehicleFeaturesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullWidthDividerBinding divider;

  @NonNull
  public final TextView popularFeaturesItem;

  private VehicleFeaturesItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FullWidthDividerBinding divider, @NonNull TextView popularFeaturesItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.popularFeaturesItem = popularFeaturesItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFeaturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFeaturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_features_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFeaturesItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is found first and only then handed to FullWidthDividerBinding.bind, so a
      // missing divider ID is reported here before any nested binding is attempted.
      FullWidthDividerBinding binding_divider = FullWidthDividerBinding.bind(divider);

      id = R.id.popularFeaturesItem;
      // If the label is absent, id already holds R.id.popularFeaturesItem, so the message names
      // the label rather than the divider.
      TextView popularFeaturesItem = rootView.findViewById(id);
      if (popularFeaturesItem == null) {
        break missingId;
      }

      return new VehicleFeaturesItemLayoutBinding((LinearLayout) rootView, binding_divider,
          popularFeaturesItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
