/*
 * ButterKnife binder for the email and zip step. The constructor assigns six required views to the
 * fragment's fields and attaches click listeners to the convert and sign-in buttons, keeping both
 * button references. unbind reverses this: it nulls the fields, removes both listeners and drops
 * the buttons, and it throws on a second call because target is cleared first.
 */
package com.dranonia.consumer.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class ConvertSetEmailZipFragment_ViewBinding implements Unbinder {
    private ConvertSetEmailZipFragment target;

    /**
     * Kept, like signInButton, only so unbind can detach its listener.
     */
    private View convertToAccountButton;

    private View signInButton;

    public ConvertSetEmailZipFragment_ViewBinding(ConvertSetEmailZipFragment target, View source) {
        this.target = target;

        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.zipCode = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCode'", EditText.class);
        target.zipCodeLayout = Utils.findRequiredViewAsType(source, R.id.zipCodeLayout, "field 'zipCodeLayout'", TextInputLayout.class);
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
        target.convertToAccountText = Utils.findRequiredViewAsType(source, R.id.convertToAccountText, "field 'convertToAccountText'", TextView.class);

        // Each listener receives both this binder and the fragment; the description string appears
        // in the exception if the id is absent from the layout.
        convertToAccountButton = Utils.findRequiredView(source, R.id.convertToAccountButton, "method 'onConvertToAccountClicked'");
        convertToAccountButton.setOnClickListener(new ConvertToAccountClickListener(this, target));

        signInButton = Utils.findRequiredView(source, R.id.sign_in, "method 'onSignInClicked'");
        signInButton.setOnClickListener(new SignInClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been set to null.
        ConvertSetEmailZipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailLayout = null;
        target.email = null;
        target.zipCode = null;
        target.zipCodeLayout = null;
        target.imgLocation = null;
        target.convertToAccountText = null;

        // Each listener is removed before its button reference is dropped, so a button that is
        // still attached cannot call into the unbound fragment.
        convertToAccountButton.setOnClickListener(null);
        convertToAccountButton = null;
        signInButton.setOnClickListener(null);
        signInButton = null;
    }
}
