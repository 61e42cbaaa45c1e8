/*
 * Base binding that every activity binding here extends. Its constructor stores the toolbar found
 * by id on the activity, and unbind clears that field, throwing IllegalStateException if called a
 * second time.
 */
package com.dranonia.consumer;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TheBaseActivity_ViewBinding implements Unbinder {
  private TheBaseActivity target;

  public TheBaseActivity_ViewBinding(TheBaseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TheBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
