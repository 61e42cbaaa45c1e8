/*
 * Binds EmailDialogFragment's cancel and send-email buttons to their fields and wires their clicks
 * to onCancelClicked and onSendEmailClicked. unbind sets both fields to null and detaches both
 * listeners through the view references kept here. A second unbind throws.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class EmailDialogFragment_ViewBinding implements Unbinder {
  private EmailDialogFragment target;

  private View cancelView;

  private View sendEmailView;

  public EmailDialogFragment_ViewBinding(final EmailDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    // Each button gets its own debouncing listener, so fast repeated taps on either one are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'btnSendEmail' and method 'onSendEmailClicked'");
    target.btnSendEmail = Utils.castView(view, R.id.btn_send_email, "field 'btnSendEmail'", Button.class);
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendEmailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnSendEmail = null;

    // The listeners are removed through these private references because the fragment's button
    // fields have just been set to null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
  }
}
