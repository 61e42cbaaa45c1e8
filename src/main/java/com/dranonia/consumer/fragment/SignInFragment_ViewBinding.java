/*
 * Connects SignInFragment's bound fields and three click handlers to views in the inflated layout,
 * and undoes that wiring in unbind. The constructor looks up each id in source and assigns the
 * view straight into the fragment's fields, so those fields cannot be private. It keeps the three
 * clickable views so that unbind can detach their listeners. An instance is single-use: once
 * unbound, it refuses to unbind again.
 */
package com.dranonia.consumer.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class SignInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SignInFragment target;

  private View signInView;

  private View createAccountView;

  private View forgotPasswordView;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'passwordText'", EditText.class);
    // One lookup serves both the signInBtn field and the click listener. The description names
    // both uses, so the error for a missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "field 'signInBtn' and method 'onSignInClicked'");
    target.signInBtn = Utils.castView(view, R.id.sign_in_btn, "field 'signInBtn'", Button.class);
    signInView = view;
    view.setOnClickListener(new SignInClickListener(this, target));
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.create_account_btn, "method 'onCreateAccountClicked'");
    createAccountView = view;
    view.setOnClickListener(new CreateAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPwdClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new ForgotPasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind, for example if onDestroyView runs twice on the same binding, fails here
    // instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailText = null;
    target.passwordText = null;
    target.signInBtn = null;
    target.emailLayout = null;
    target.passwordLayout = null;

    // Each listener set in the constructor is cleared before its view reference is dropped, so the
    // views no longer call into this binding.
    signInView.setOnClickListener(null);
    signInView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
