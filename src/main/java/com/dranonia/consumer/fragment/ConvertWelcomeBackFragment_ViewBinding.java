/*
 * Binds a ConvertWelcomeBackFragment to its inflated layout. Five view fields are filled from the
 * view, and two clickable views get listeners for sign-in and forgot-password. The clickable views
 * are kept here, not in the fragment, so unbind can remove their listeners. unbind nulls the
 * fragment's fields, detaches both listeners and drops the fragment reference, so it can run only
 * once.
 */
package com.dranonia.consumer.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class ConvertWelcomeBackFragment_ViewBinding implements Unbinder {
    private ConvertWelcomeBackFragment fragment;

    private View signInView;
    private View forgotPwdView;

    public ConvertWelcomeBackFragment_ViewBinding(ConvertWelcomeBackFragment fragment, View view) {
        super();
        this.fragment = fragment;

        fragment.emailText = Utils.findRequiredViewAsType(view, R.id.email, "field 'emailText'", EditText.class);
        fragment.passwordText = Utils.findRequiredViewAsType(view, R.id.password, "field 'passwordText'", EditText.class);
        fragment.signInWelcomeBackText = Utils.findRequiredViewAsType(view, R.id.sign_in_welcome_back, "field 'signInWelcomeBackText'", TextView.class);
        fragment.emailLayout = Utils.findRequiredViewAsType(view, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
        fragment.passwordLayout = Utils.findRequiredViewAsType(view, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
        // welcome_back_sign_in has no matching field in the fragment; it is found only so the
        // click listener can be attached.
        signInView = Utils.findRequiredView(view, R.id.welcome_back_sign_in, "method 'onSignInClicked'");
        signInView.setOnClickListener(new WelcomeBackSignInClickListener(this, fragment));
        forgotPwdView = Utils.findRequiredView(view, R.id.forgot_pwd, "method 'onForgotPwdClicked'");
        forgotPwdView.setOnClickListener(new WelcomeBackForgotPwdClickListener(this, fragment));
    }

    @Override
    public void unbind() {
        ConvertWelcomeBackFragment fragment = this.fragment;
        // A null fragment means this binding was already cleared. Throwing makes a double unbind
        // visible instead of silent.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the reference first marks the binding as spent before the views are
            // released.
            this.fragment = null;
            fragment.emailText = null;
            fragment.passwordText = null;
            fragment.signInWelcomeBackText = null;
            fragment.emailLayout = null;
            fragment.passwordLayout = null;
            signInView.setOnClickListener(null);
            signInView = null;
            forgotPwdView.setOnClickListener(null);
            forgotPwdView = null;
        }
    }

}
