/*
 * Connects a ConvertSignInFragment to its inflated layout. It fills the fragment's email, password
 * and sign-in button fields and attaches listeners to the sign-in, create-account and
 * forgot-password views. It keeps its own references to those three clickable views, so unbind can
 * detach their listeners after clearing the fragment's fields. The fragment creates it through
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView; a second unbind throws.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class ConvertSignInFragment_ViewBinding implements Unbinder {
    private ConvertSignInFragment fragment;

    private View signInView;
    private View createAccountView;
    private View forgotPwdView;

    public ConvertSignInFragment_ViewBinding(ConvertSignInFragment fragment, View view) {
        super();
        this.fragment = fragment;

        fragment.emailText = Utils.findRequiredViewAsType(view, R.id.email, "field 'emailText'", EditText.class);
        fragment.passwordText = Utils.findRequiredViewAsType(view, R.id.password, "field 'passwordText'", EditText.class);
        // The description string names both the field and the click method, and ButterKnife uses
        // it in the exception message if the view is missing.
        signInView = Utils.findRequiredView(view, R.id.sign_in, "field 'signInBtn' and method 'onSignInClicked'");
        fragment.signInBtn = Utils.castView(signInView, R.id.sign_in, "field 'signInBtn'", Button.class);
        signInView.setOnClickListener(new ConvertSignInClickListener(this, fragment));
        // create_account has no field in the fragment, only a click handler, so it is looked up as
        // a plain View and kept only here.
        createAccountView = Utils.findRequiredView(view, R.id.create_account, "method 'onCreateAccountClicked'");
        createAccountView.setOnClickListener(new ConvertCreateAccountClickListener(this, fragment));
        forgotPwdView = Utils.findRequiredView(view, R.id.forgot_pwd, "method 'onForgotPwdClicked'");
        forgotPwdView.setOnClickListener(new ConvertForgotPwdClickListener(this, fragment));
    }

    @Override
    public void unbind() {
        ConvertSignInFragment fragment = this.fragment;
        // After the first unbind the fragment reference is null, so a repeated call is reported
        // instead of failing on null views.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.emailText = null;
            fragment.passwordText = null;
            fragment.signInBtn = null;
            signInView.setOnClickListener(null);
            signInView = null;
            createAccountView.setOnClickListener(null);
            createAccountView = null;
            forgotPwdView.setOnClickListener(null);
            forgotPwdView = null;
        }
    }

}
