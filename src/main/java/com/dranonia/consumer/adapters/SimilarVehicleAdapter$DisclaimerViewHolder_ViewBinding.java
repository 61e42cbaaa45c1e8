/*
 * Binds the lead disclaimer text view of the disclaimer row to its holder field and clears it on
 * unbind.
 */
package com.dranonia.consumer.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class SimilarVehicleAdapter$DisclaimerViewHolder_ViewBinding implements Unbinder {
  private SimilarVehicleAdapter.DisclaimerViewHolder target;

  public SimilarVehicleAdapter$DisclaimerViewHolder_ViewBinding(
      SimilarVehicleAdapter.DisclaimerViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a TextView.
    target.leadDisclaimerText = Utils.findRequiredViewAsType(source, R.id.lead_disclaimer_text, "field 'leadDisclaimerText'", TextView.class);
  }

  @Override
  public void unbind() {
    SimilarVehicleAdapter.DisclaimerViewHolder target = this.target;
    // A repeated unbind fails here because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leadDisclaimerText = null;
  }
}
