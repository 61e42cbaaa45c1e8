/*
 * Connects SecurePasswordView's password layout, text field, security-condition labels and
 * show-password button to views under source. Clicks on that button are routed to
 * target.onShowPasswordClicked(). The button view is also kept in showPasswordView, so unbind can
 * remove its click listener after nulling the target's fields. unbind runs once; a second call
 * throws.
 */
package com.dranonia.consumer.view;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class SecurePasswordView_ViewBinding implements Unbinder {
  private SecurePasswordView target;

  /**
   * Kept only so unbind can detach the click listener. The listener closes over target, so leaving
   * it attached would keep the custom view reachable from the button.
   */
  private View showPasswordView;

  public SecurePasswordView_ViewBinding(SecurePasswordView target, View source) {
    this.target = target;

    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", TextInputLayout.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'passwordText'", EditText.class);
    target.linearLayoutSecurity = Utils.findRequiredViewAsType(source, R.id.linearLayoutSecurity, "field 'linearLayoutSecurity'", LinearLayout.class);
    target.minChrsCondition = Utils.findRequiredViewAsType(source, R.id.minChrsCondition, "field 'minChrsCondition'", TextView.class);
    target.lowerCaseCondition = Utils.findRequiredViewAsType(source, R.id.lowerCaseCondition, "field 'lowerCaseCondition'", TextView.class);
    target.capitalCondition = Utils.findRequiredViewAsType(source, R.id.capitalCondition, "field 'capitalCondition'", TextView.class);
    target.numberCondition = Utils.findRequiredViewAsType(source, R.id.numberCondition, "field 'numberCondition'", TextView.class);
    // Looked up as a plain View first because the same view serves both the btnShowPwd field and
    // the click handler; castView then checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.btnShowPwd, "field 'btnShowPwd' and method 'onShowPasswordClicked'");
    target.btnShowPwd = Utils.castView(view, R.id.btnShowPwd, "field 'btnShowPwd'", ImageView.class);
    showPasswordView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it has re-enabled itself
    // after the previous one, so rapid taps reach onShowPasswordClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowPasswordClicked();
      }
    });
    target.textViewSecurity = Utils.findRequiredViewAsType(source, R.id.textViewSecurity, "field 'textViewSecurity'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurePasswordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordInput = null;
    target.passwordText = null;
    target.linearLayoutSecurity = null;
    target.minChrsCondition = null;
    target.lowerCaseCondition = null;
    target.capitalCondition = null;
    target.numberCondition = null;
    target.btnShowPwd = null;
    target.textViewSecurity = null;

    // Removing the listener drops its reference to the old target.
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
  }
}
