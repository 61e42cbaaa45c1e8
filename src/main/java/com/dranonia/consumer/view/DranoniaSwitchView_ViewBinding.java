/*
 * Fills DranoniaSwitchView's primary text, secondary text and switch fields from source in the
 * constructor, and nulls them in unbind. unbind clears its target reference first, so any second
 * call throws IllegalStateException instead of touching the view again.
 */
package com.dranonia.consumer.view;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

/**
 * Binds DranoniaSwitchView's three fields. Each lookup throws if its id is absent from source or is
 * not the expected widget type.
 */
public class DranoniaSwitchView_ViewBinding implements Unbinder {
  private DranoniaSwitchView target;

  public DranoniaSwitchView_ViewBinding(DranoniaSwitchView target, View source) {
    this.target = target;

    // The lookups run in order, so if switchView is missing, both text fields have already been
    // assigned when the exception is thrown.
    target.switchPrimaryText = Utils.findRequiredViewAsType(source, R.id.switchPrimaryText, "field 'switchPrimaryText'", TextView.class);
    target.switchSecondaryText = Utils.findRequiredViewAsType(source, R.id.switchSecondaryText, "field 'switchSecondaryText'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    DranoniaSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchPrimaryText = null;
    target.switchSecondaryText = null;
    target.switchView = null;
  }
}
