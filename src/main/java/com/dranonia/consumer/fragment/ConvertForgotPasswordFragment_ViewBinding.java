/*
 * ButterKnife binder for the forgot-password screen. The constructor binds the email field and
 * attaches a click listener, built from this binder and the fragment, to the reset button. unbind
 * nulls the field, detaches the listener and throws if called twice.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class ConvertForgotPasswordFragment_ViewBinding implements Unbinder {

    private ConvertForgotPasswordFragment target;

    /**
     * Kept only so unbind can remove the listener it was given.
     */
    private View resetPasswordButton;

    public ConvertForgotPasswordFragment_ViewBinding(ConvertForgotPasswordFragment target, View source) {
        this.target = target;

        target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", EditText.class);

        resetPasswordButton = Utils.findRequiredView(source, R.id.resetPasswordButton, "method 'onResetPasswordClicked'");
        resetPasswordButton.setOnClickListener(new ResetPasswordClickListener(this, target));
    }

    @Override
    public void unbind() {
        ConvertForgotPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailText = null;

        // Removing the listener keeps later clicks from reaching a fragment whose bound fields are
        // now null.
        resetPasswordButton.setOnClickListener(null);
        resetPasswordButton = null;
    }
}
