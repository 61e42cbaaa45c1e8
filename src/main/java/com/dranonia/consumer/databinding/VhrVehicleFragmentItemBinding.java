/*
 * Binds vhr_vehicle_fragment_item, a CardView holding a VIN TextView and a year-make-model
 * TextView. bind looks up the VIN first, then the name view, and returns a binding only when both
 * are present. Otherwise it throws with the resource name of the first absent one.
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

public final class VhrVehicleFragmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vehicleVin;

  /**
   * The field is camelCase while its layout id is vehicle_year_make_model_name, so searching the
   * layout for this field name will not find it.
   */
  @NonNull
  public final TextView vehicleYearMakeModelName;

  private VhrVehicleFragmentItemBinding(@NonNull CardView rootView, @NonNull TextView vehicleVin,
      @NonNull TextView vehicleYearMakeModelName) {
    this.rootView = rootView;
    this.vehicleVin = vehicleVin;
    this.vehicleYearMakeModelName = vehicleYearMakeModelName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhrVehicleFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhrVehicleFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null; with true, parent must be non-null or addView
    // below throws.
    View root = inflater.inflate(R.layout.vhr_vehicle_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhrVehicleFragmentItemBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      TextView vehicleVin = rootView.findViewById(R.id.vehicleVin);
      if (vehicleVin == null) {
        id = R.id.vehicleVin;
        break missingId;
      }

      TextView vehicleYearMakeModelName = rootView.findViewById(R.id.vehicle_year_make_model_name);
      if (vehicleYearMakeModelName == null) {
        id = R.id.vehicle_year_make_model_name;
        break missingId;
      }

      // The cast requires a CardView root; a root of another type throws ClassCastException.
      return new VhrVehicleFragmentItemBinding((CardView) rootView, vehicleVin,
          vehicleYearMakeModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
