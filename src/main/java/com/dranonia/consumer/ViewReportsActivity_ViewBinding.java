/*
 * Binds ViewReportsActivity's reports list and progress wheel by id after the base constructor
 * binds the toolbar; no listeners are attached. unbind nulls both before the base clears the
 * toolbar, and a second unbind throws IllegalStateException.
 */
package com.dranonia.consumer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

public class ViewReportsActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private ViewReportsActivity target;

  public ViewReportsActivity_ViewBinding(ViewReportsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reports_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.reports_progress, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    ViewReportsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressWheel = null;

    super.unbind();
  }
}
