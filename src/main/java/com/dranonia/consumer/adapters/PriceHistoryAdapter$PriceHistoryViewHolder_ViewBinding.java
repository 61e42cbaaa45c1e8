/*
 * Wires the three text views of a price history row into the holder's fields when constructed, and
 * clears them again in unbind. The constructor must run before the holder's bind method reads
 * those fields.
 */
package com.dranonia.consumer.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class PriceHistoryAdapter$PriceHistoryViewHolder_ViewBinding implements Unbinder {
  private PriceHistoryAdapter.PriceHistoryViewHolder target;

  public PriceHistoryAdapter$PriceHistoryViewHolder_ViewBinding(
      PriceHistoryAdapter.PriceHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so a layout
    // change fails when the row is built.
    target.date = Utils.findRequiredViewAsType(source, R.id.price_date, "field 'date'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price_price_value, "field 'price'", TextView.class);
    target.priceChange = Utils.findRequiredViewAsType(source, R.id.price_map, "field 'priceChange'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceHistoryAdapter.PriceHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.price = null;
    target.priceChange = null;
  }
}
