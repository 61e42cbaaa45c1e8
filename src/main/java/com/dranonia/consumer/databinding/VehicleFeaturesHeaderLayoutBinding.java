/*
 * Wraps the vehicle_features_header_layout, which is a single TextView. bind exposes that view
 * both as the root and as popularFeaturesHeader, after checking that the root is non-null.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehicleFeaturesHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView popularFeaturesHeader;

  private VehicleFeaturesHeaderLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView popularFeaturesHeader) {
    this.rootView = rootView;
    this.popularFeaturesHeader = popularFeaturesHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFeaturesHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFeaturesHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.vehicle_features_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFeaturesHeaderLayoutBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check the binding could hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header is the root itself, so no lookup is done. A root that is not a TextView throws
    // ClassCastException.
    TextView popularFeaturesHeader = (TextView) rootView;

    return new VehicleFeaturesHeaderLayoutBinding((TextView) rootView, popularFeaturesHeader);
  }
}
