/*
 * Connects VehicleDetailsPagerActivity to its layout after the base constructor binds the toolbar.
 * It stores the details container, paging buttons, header, count text, both bottom-bar containers
 * and the collapsing toolbar in the activity's fields. Click listeners on the email and call
 * containers forward to messageDealer, which receives the clicked view, and to phoneDealer. unbind
 * nulls the fields, detaches both listeners, then calls the base unbind; a second call throws.
 */
package com.dranonia.consumer;

import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VehicleDetailsPagerActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private VehicleDetailsPagerActivity target;

  /**
   * Kept so unbind can detach the listeners even after the activity's matching fields are nulled.
   */
  private View emailView;

  private View callView;

  public VehicleDetailsPagerActivity_ViewBinding(final VehicleDetailsPagerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.detailsContent = Utils.findRequiredViewAsType(source, R.id.detailsContent, "field 'detailsContent'", FrameLayout.class);
    // No listener is attached to the paging buttons here; the activity passes them into its own
    // chains in observeViewModel.
    target.prevBtn = Utils.findRequiredViewAsType(source, R.id.prevBtn, "field 'prevBtn'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.resultsCountHeader = Utils.findRequiredViewAsType(source, R.id.results_count_header, "field 'resultsCountHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'messageDealer'");
    target.emailView = view;
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on as messageDealer's parameter.
        target.messageDealer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'callView' and method 'phoneDealer'");
    target.callView = view;
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneDealer();
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    VehicleDetailsPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsContent = null;
    target.prevBtn = null;
    target.nextBtn = null;
    target.header = null;
    target.resultsCountHeader = null;
    target.emailView = null;
    target.callView = null;
    target.collapsingToolbar = null;

    emailView.setOnClickListener(null);
    emailView = null;
    callView.setOnClickListener(null);
    callView = null;

    super.unbind();
  }
}
