/*
 * Assigns all eleven @BindView fields of VehiclePriceView from views under source, which is the
 * view itself after inflation, and nulls them in unbind. A missing id or mismatched type throws
 * during construction, leaving the fields bound so far already assigned. unbind throws if it has
 * already run.
 */
package com.dranonia.consumer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class VehiclePriceView_ViewBinding implements Unbinder {
  private VehiclePriceView target;

  public VehiclePriceView_ViewBinding(VehiclePriceView target, View source) {
    this.target = target;

    // These three fields are declared as plain View, so they use findRequiredView with no type
    // check.
    target.priceLayout = Utils.findRequiredView(source, R.id.priceLayout, "field 'priceLayout'");
    target.priceContainer = Utils.findRequiredView(source, R.id.price_container, "field 'priceContainer'");
    target.priceContainerSimplified = Utils.findRequiredView(source, R.id.price_container_simplified, "field 'priceContainerSimplified'");
    // The remaining eight lookups cast to TextView or ImageView and throw if the view found is
    // another type.
    target.monthlyPayment = Utils.findRequiredViewAsType(source, R.id.monthly_payment, "field 'monthlyPayment'", TextView.class);
    target.monthlyPaymentSimplified = Utils.findRequiredViewAsType(source, R.id.monthly_payment_simplified, "field 'monthlyPaymentSimplified'", TextView.class);
    target.badgeValue = Utils.findRequiredViewAsType(source, R.id.badge_value, "field 'badgeValue'", TextView.class);
    target.valueBadgeSimplified = Utils.findRequiredViewAsType(source, R.id.value_badge_simplified, "field 'valueBadgeSimplified'", TextView.class);
    target.vehiclePrice = Utils.findRequiredViewAsType(source, R.id.vehicle_price, "field 'vehiclePrice'", TextView.class);
    target.vehiclePriceSimplified = Utils.findRequiredViewAsType(source, R.id.vehicle_price_simplified, "field 'vehiclePriceSimplified'", TextView.class);
    target.vehiclePriceBelow = Utils.findRequiredViewAsType(source, R.id.vehicle_price_below, "field 'vehiclePriceBelow'", TextView.class);
    target.infoIcon = Utils.findRequiredViewAsType(source, R.id.info_icon, "field 'infoIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehiclePriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first makes a second unbind fail at the null check
    // above.
    this.target = null;

    target.priceLayout = null;
    target.priceContainer = null;
    target.priceContainerSimplified = null;
    target.monthlyPayment = null;
    target.monthlyPaymentSimplified = null;
    target.badgeValue = null;
    target.valueBadgeSimplified = null;
    target.vehiclePrice = null;
    target.vehiclePriceSimplified = null;
    target.vehiclePriceBelow = null;
    target.infoIcon = null;
  }
}
