/*
 * Holds typed references to the sixteen child views of the layout_vdp_vehicle_info layout:
 * thirteen VehicleDetailsCustomView rows, one TextView and two plain Views. inflate adds the
 * layout's views straight into a caller-supplied parent and then hands that parent to bind, so the
 * parent becomes the root this binding reports. bind looks up every child by ID in a fixed order.
 * It either builds the binding with all of them or throws naming the first ID it could not find.
 * All fields are final and set once in the private constructor.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.VehicleDetailsCustomView;

import java.util.Objects;

public final class LayoutVdpVehicleInfoBinding implements ViewBinding {
  /**
   * The view bind was called on; after inflate this is the caller's parent, not a view created for
   * this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VehicleDetailsCustomView bodyTypeView;

  @NonNull
  public final VehicleDetailsCustomView driveTypeView;

  @NonNull
  public final VehicleDetailsCustomView engineView;

  @NonNull
  public final VehicleDetailsCustomView exteriorColorView;

  @NonNull
  public final VehicleDetailsCustomView fuelView;

  @NonNull
  public final VehicleDetailsCustomView interiorColorView;

  @NonNull
  public final VehicleDetailsCustomView locationView;

  @NonNull
  public final VehicleDetailsCustomView mgpCityHwyView;

  @NonNull
  public final VehicleDetailsCustomView mileageView;

  @NonNull
  public final VehicleDetailsCustomView priceView;

  @NonNull
  public final VehicleDetailsCustomView stockView;

  @NonNull
  public final VehicleDetailsCustomView transmissionView;

  @NonNull
  public final TextView valueInfoLabel;

  /**
   * vehicleInfoEnd and vehicleInfoStart are typed only as View, so callers get no widget-specific
   * methods on them.
   */
  @NonNull
  public final View vehicleInfoEnd;

  @NonNull
  public final View vehicleInfoStart;

  @NonNull
  public final VehicleDetailsCustomView vinView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private LayoutVdpVehicleInfoBinding(@NonNull View rootView,
      @NonNull VehicleDetailsCustomView bodyTypeView, @NonNull VehicleDetailsCustomView driveTypeView,
      @NonNull VehicleDetailsCustomView engineView, @NonNull VehicleDetailsCustomView exteriorColorView,
      @NonNull VehicleDetailsCustomView fuelView, @NonNull VehicleDetailsCustomView interiorColorView,
      @NonNull VehicleDetailsCustomView locationView, @NonNull VehicleDetailsCustomView mgpCityHwyView,
      @NonNull VehicleDetailsCustomView mileageView, @NonNull VehicleDetailsCustomView priceView,
      @NonNull VehicleDetailsCustomView stockView, @NonNull VehicleDetailsCustomView transmissionView,
      @NonNull TextView valueInfoLabel, @NonNull View vehicleInfoEnd, @NonNull View vehicleInfoStart,
      @NonNull VehicleDetailsCustomView vinView) {
    this.rootView = rootView;
    this.bodyTypeView = bodyTypeView;
    this.driveTypeView = driveTypeView;
    this.engineView = engineView;
    this.exteriorColorView = exteriorColorView;
    this.fuelView = fuelView;
    this.interiorColorView = interiorColorView;
    this.locationView = locationView;
    this.mgpCityHwyView = mgpCityHwyView;
    this.mileageView = mileageView;
    this.priceView = priceView;
    this.stockView = stockView;
    this.transmissionView = transmissionView;
    this.valueInfoLabel = valueInfoLabel;
    this.vehicleInfoEnd = vehicleInfoEnd;
    this.vehicleInfoStart = vehicleInfoStart;
    this.vinView = vinView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are inflated directly into it; there is no
   * overload that inflates detached.
   */
  @NonNull
  public static LayoutVdpVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent right away with a message naming the parameter, rather than letting
    // the inflater fail further down.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so afterwards the children
    // are found under parent.
    inflater.inflate(R.layout.layout_vdp_vehicle_info, parent);
    // Binding against parent rather than a new view means getRoot returns parent, and lookups
    // search everything parent contains, including views it held before.
    return bind(parent);
  }

  @NonNull
  public static LayoutVdpVehicleInfoBinding bind(@NonNull View rootView) {
    // Not initialised here; every break below follows an assignment, so after the block id holds
    // the ID whose lookup failed.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path; only a run where all
    // sixteen lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both fuelView and vinView
      // were absent the error would name fuelView only.
      id = R.id.bodyTypeView;
      VehicleDetailsCustomView bodyTypeView = rootView.findViewById(id);
      if (bodyTypeView == null) {
        break missingId;
      }

      id = R.id.driveTypeView;
      VehicleDetailsCustomView driveTypeView = rootView.findViewById(id);
      if (driveTypeView == null) {
        break missingId;
      }

      id = R.id.engineView;
      VehicleDetailsCustomView engineView = rootView.findViewById(id);
      if (engineView == null) {
        break missingId;
      }

      id = R.id.exteriorColorView;
      VehicleDetailsCustomView exteriorColorView = rootView.findViewById(id);
      if (exteriorColorView == null) {
        break missingId;
      }

      id = R.id.fuelView;
      VehicleDetailsCustomView fuelView = rootView.findViewById(id);
      if (fuelView == null) {
        break missingId;
      }

      id = R.id.interiorColorView;
      VehicleDetailsCustomView interiorColorView = rootView.findViewById(id);
      if (interiorColorView == null) {
        break missingId;
      }

      id = R.id.locationView;
      VehicleDetailsCustomView locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.mgpCityHwyView;
      VehicleDetailsCustomView mgpCityHwyView = rootView.findViewById(id);
      if (mgpCityHwyView == null) {
        break missingId;
      }

      id = R.id.mileageView;
      VehicleDetailsCustomView mileageView = rootView.findViewById(id);
      if (mileageView == null) {
        break missingId;
      }

      id = R.id.priceView;
      VehicleDetailsCustomView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.stockView;
      VehicleDetailsCustomView stockView = rootView.findViewById(id);
      if (stockView == null) {
        break missingId;
      }

      id = R.id.transmissionView;
      VehicleDetailsCustomView transmissionView = rootView.findViewById(id);
      if (transmissionView == null) {
        break missingId;
      }

      id = R.id.valueInfoLabel;
      TextView valueInfoLabel = rootView.findViewById(id);
      if (valueInfoLabel == null) {
        break missingId;
      }

      id = R.id.vehicleInfoEnd;
      View vehicleInfoEnd = rootView.findViewById(id);
      if (vehicleInfoEnd == null) {
        break missingId;
      }

      id = R.id.vehicleInfoStart;
      View vehicleInfoStart = rootView.findViewById(id);
      if (vehicleInfoStart == null) {
        break missingId;
      }

      id = R.id.vinView;
      VehicleDetailsCustomView vinView = rootView.findViewById(id);
      if (vinView == null) {
        break missingId;
      }

      // Every reference is non-null at this point, matching the @NonNull contract on the fields.
      return new LayoutVdpVehicleInfoBinding(rootView, bodyTypeView, driveTypeView, engineView,
          exteriorColorView, fuelView, interiorColorView, locationView, mgpCityHwyView, mileageView,
          priceView, stockView, transmissionView, valueInfoLabel, vehicleInfoEnd, vehicleInfoStart,
          vinView);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName itself
    // throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view resolved to null, so callers binding a mismatched layout get this exception
    // at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
