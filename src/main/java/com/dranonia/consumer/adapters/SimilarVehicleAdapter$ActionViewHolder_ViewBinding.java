/*
 * Binds the dealer inventory link of the action row to the holder and attaches a click listener to
 * it; unbind reverses both.
 */
package com.dranonia.consumer.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class SimilarVehicleAdapter$ActionViewHolder_ViewBinding implements Unbinder {
  private SimilarVehicleAdapter.ActionViewHolder target;

  /**
   * Kept so unbind can remove the click listener after the holder's field has been cleared.
   */
  private View dealerInventoryLinkView;

  public SimilarVehicleAdapter$ActionViewHolder_ViewBinding(
      final SimilarVehicleAdapter.ActionViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is found first and kept in a local for the listener, then cast to TextView; the
    // message names both the field and the click method for the error when the id is missing.
    target.dealerInventoryLink =
        Utils.castView(view = Utils.findRequiredView(source, R.id.dealer_inventory_link, "field 'dealerInventoryLink' and method 'onDealerInventoryClick'"), R.id.dealer_inventory_link, "field 'dealerInventoryLink'", TextView.class);
    dealerInventoryLinkView = view;
    view.setOnClickListener(
      new DealerInventoryClickListener(this, target));
  }

  @Override
  public void unbind() {
    SimilarVehicleAdapter.ActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerInventoryLink = null;

    dealerInventoryLinkView.setOnClickListener(null);
    dealerInventoryLinkView = null;
  }
}
