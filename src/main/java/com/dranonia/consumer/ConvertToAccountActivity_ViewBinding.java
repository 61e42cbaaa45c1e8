/*
 * Binds the toolbar of ConvertToAccountActivity after the base binding. unbind clears it and
 * throws if the binding was already released.
 */
package com.dranonia.consumer;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

public class ConvertToAccountActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private ConvertToAccountActivity target;

  public ConvertToAccountActivity_ViewBinding(ConvertToAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the quoted field name when the layout has no such toolbar view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ConvertToAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
