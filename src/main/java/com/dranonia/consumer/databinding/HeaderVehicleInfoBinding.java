/*
 * Binds R.layout.header_vehicle_info, a ConstraintLayout root holding TextViews for the full
 * vehicle name and the formatted price and mileage. inflate creates the view, attaches it when
 * asked, and hands it to bind. bind finds both TextViews by ID and exposes the root twice, as
 * getRoot and as vehicleInfoContainer.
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

public final class HeaderVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullVehicleName;

  @NonNull
  public final TextView priceMileageFormatted;

  @NonNull
  public final ConstraintLayout vehicleInfoContainer;

  private HeaderVehicleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullVehicleName, @NonNull TextView priceMileageFormatted,
      @NonNull ConstraintLayout vehicleInfoContainer) {
    this.rootView = rootView;
    this.fullVehicleName = fullVehicleName;
    this.priceMileageFormatted = priceMileageFormatted;
    this.vehicleInfoContainer = vehicleInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and reaches the exception, whose message uses the
    // last value assigned to id.
    missingId: {
      // fullVehicleName is looked up before priceMileageFormatted, so when both are absent the
      // message names fullVehicleName.
      id = R.id.fullVehicleName;
      TextView fullVehicleName = rootView.findViewById(id);
      if (fullVehicleName == null) {
        break missingId;
      }

      id = R.id.priceMileageFormatted;
      TextView priceMileageFormatted = rootView.findViewById(id);
      if (priceMileageFormatted == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and has no missing-ID case.
      ConstraintLayout vehicleInfoContainer = (ConstraintLayout) rootView;

      // The same cast root is passed as both rootView and vehicleInfoContainer.
      return new HeaderVehicleInfoBinding((ConstraintLayout) rootView, fullVehicleName,
          priceMileageFormatted, vehicleInfoContainer);
    }
    // Example: if only R.id.priceMileageFormatted is absent, id holds that value when the block is
    // left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
