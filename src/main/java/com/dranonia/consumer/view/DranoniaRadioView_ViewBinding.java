/*
 * Connects DranoniaRadioView's radio button and label fields to views under source, and releases
 * them on unbind. unbind nulls the binding's own target reference before the fields, so a repeat
 * call hits the null check and throws IllegalStateException.
 */
package com.dranonia.consumer.view;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

/**
 * Binds DranoniaRadioView's fields to views inside source. A missing id or wrong view type throws at
 * construction.
 */
public class DranoniaRadioView_ViewBinding implements Unbinder {
  private DranoniaRadioView target;

  public DranoniaRadioView_ViewBinding(DranoniaRadioView target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", AppCompatRadioButton.class);
    target.radioText = Utils.findRequiredViewAsType(source, R.id.radioText, "field 'radioText'", TextView.class);
  }

  @Override
  public void unbind() {
    DranoniaRadioView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.radioText = null;
  }
}
