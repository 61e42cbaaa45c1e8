/*
 * Wires CheckBoxCustomView's checkbox and badge fields to child views of source, and clears them
 * on unbind. Both lookups run in the constructor and throw if an id is missing or the view has the
 * wrong type.
 */
package com.dranonia.consumer.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class CheckBoxCustomView_ViewBinding implements Unbinder {
  private CheckBoxCustomView target;

  public CheckBoxCustomView_ViewBinding(CheckBoxCustomView target, View source) {
    this.target = target;

    target.filterCheckbox = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'filterCheckbox'", CheckBox.class);
    target.filterBadge = Utils.findRequiredViewAsType(source, R.id.filter_badge, "field 'filterBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckBoxCustomView target = this.target;
    // A binding can be cleared once; a second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterCheckbox = null;
    target.filterBadge = null;
  }
}
