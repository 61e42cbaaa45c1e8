/*
 * Binds SimilarVehiclesActivity's toolbar and recycler view by id. unbind nulls them before the
 * base class clears its own toolbar reference; no listeners are attached.
 */
package com.dranonia.consumer;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

public class SimilarVehiclesActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private SimilarVehiclesActivity target;

  public SimilarVehiclesActivity_ViewBinding(SimilarVehiclesActivity target, View source) {
    super(target, source);

    this.target = target;

    // The base constructor has already looked up R.id.toolbar; this looks it up again for the
    // field reached through the SimilarVehiclesActivity type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.similar_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimilarVehiclesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    super.unbind();
  }
}
