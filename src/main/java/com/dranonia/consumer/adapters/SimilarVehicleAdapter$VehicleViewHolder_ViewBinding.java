/*
 * Fills the vehicle row holder's seven view fields from its inflated layout and nulls them all on
 * unbind. The photo field is a Fresco SimpleDraweeView, while the other six are TextViews,
 * including the action button field.
 */
package com.dranonia.consumer.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SimilarVehicleAdapter$VehicleViewHolder_ViewBinding implements Unbinder {
  private SimilarVehicleAdapter.VehicleViewHolder target;

  public SimilarVehicleAdapter$VehicleViewHolder_ViewBinding(
      SimilarVehicleAdapter.VehicleViewHolder target, View source) {
    this.target = target;

    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.vehicle_name, "field 'vehicleName'", TextView.class);
    target.vehiclePrice = Utils.findRequiredViewAsType(source, R.id.vehicle_price, "field 'vehiclePrice'", TextView.class);
    target.mileage = Utils.findRequiredViewAsType(source, R.id.vehicle_mileage, "field 'mileage'", TextView.class);
    // Unlike its neighbours, this lookup casts to SimpleDraweeView, so the layout's view for this
    // id must be that Fresco image view.
    target.vehicleImage = Utils.findRequiredViewAsType(source, R.id.vehicle_photo, "field 'vehicleImage'", SimpleDraweeView.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealer_name, "field 'dealerName'", TextView.class);
    target.vehicleLocation = Utils.findRequiredViewAsType(source, R.id.vehicle_location, "field 'vehicleLocation'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'btnSend'", TextView.class);
  }

  @Override
  public void unbind() {
    SimilarVehicleAdapter.VehicleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns a second unbind into an IllegalStateException; the field
    // resets below release the views so the holder no longer references them.
    this.target = null;

    target.vehicleName = null;
    target.vehiclePrice = null;
    target.mileage = null;
    target.vehicleImage = null;
    target.dealerName = null;
    target.vehicleLocation = null;
    target.btnSend = null;
  }
}
