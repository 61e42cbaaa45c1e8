/*
 * Wraps the vehicle_details_custom_view layout by inflating it straight into a required parent and
 * binding that parent as the root, with no child fields.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehicleDetailsCustomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VehicleDetailsCustomViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated content to parent, so no
    // separate addView step is needed.
    inflater.inflate(R.layout.vehicle_details_custom_view, parent);
    // The parent, not the inflated layout, becomes the root, so getRoot() returns the container
    // passed in.
    return bind(parent);
  }

  @NonNull
  public static VehicleDetailsCustomViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VehicleDetailsCustomViewBinding(rootView);
  }
}
