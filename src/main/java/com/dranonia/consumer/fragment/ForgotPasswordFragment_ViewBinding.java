/*
 * Binds ForgotPasswordFragment's email field and its layout, and sends clicks on the reset button
 * to onResetPasswordClicked. unbind sets the fields to null and detaches the listener, throwing if
 * it is called twice.
 */
package com.dranonia.consumer.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View resetPasswordView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.emailText = Utils.findRequiredViewAsType(source, R.id.field_email, "field 'emailText'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    // The reset button has no field in the fragment; the view is found only to attach the click
    // handler, as the description shows.
    view = Utils.findRequiredView(source, R.id.button_reset_password, "method 'onResetPasswordClicked'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailText = null;
    target.emailLayout = null;

    // The listener is detached through the reference kept here, since the fragment holds no
    // reference to this button.
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
  }
}
