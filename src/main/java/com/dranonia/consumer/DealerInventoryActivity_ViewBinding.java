/*
 * Binds DealerInventoryActivity's views and its progress-wheel colour from the inflated layout,
 * and sends clicks on the call-dealer view to callDealer. unbind nulls the view fields, detaches
 * the click listener and then releases the base binding. A second unbind throws
 * IllegalStateException.
 */
package com.dranonia.consumer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.view.EndlessRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class DealerInventoryActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private DealerInventoryActivity target;

  private View callDealerClickView;

  public DealerInventoryActivity_ViewBinding(DealerInventoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dealerRecyclerView, "field 'recyclerView'", EndlessRecyclerView.class);
    // Looked up as a plain View, so no type cast is checked for this field.
    target.carfoxStatusView = Utils.findRequiredView(source, R.id.dranoniaStatusView, "field 'carfoxStatusView'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.contactDealerBtn = Utils.findRequiredViewAsType(source, R.id.contactDealerBtn, "field 'contactDealerBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The call-dealer view has no field of its own; it is found only so the listener can be
    // attached, which is why the message names just the method.
    view = Utils.findRequiredView(source, R.id.callDealerBtn, "method 'callDealer'");
    // Held so unbind can remove the listener after target is cleared.
    callDealerClickView = view;
    // Debouncing means a burst of quick taps yields one callDealer call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callDealer();
      }
    });

    // The colour is resolved with the source view's context into a colour int, not left as a
    // resource id.
    Context context = source.getContext();
    target.progressWheelBarColor = ContextCompat.getColor(context, R.color.uclBlue);
  }

  @Override
  public void unbind() {
    DealerInventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // progressWheelBarColor is left untouched because it is a primitive value, not a view
    // reference.
    target.progressWheel = null;
    target.recyclerView = null;
    target.carfoxStatusView = null;
    target.status = null;
    target.contactDealerBtn = null;
    target.toolbar = null;

    callDealerClickView.setOnClickListener(null);
    callDealerClickView = null;

    super.unbind();
  }
}
