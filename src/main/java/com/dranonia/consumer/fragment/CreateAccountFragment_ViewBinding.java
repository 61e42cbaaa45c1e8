/*
 * Connects a CreateAccountFragment to its inflated layout. Seven views are looked up by id and
 * cast into the fragment's fields, and the create-account and sign-in-link views get click
 * listeners. create_account is both a field and a click target, so it is found once, kept here and
 * cast for the fragment. unbind nulls every field, removes both listeners and drops the fragment
 * reference; calling it twice throws.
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
import com.dranonia.consumer.view.SecurePasswordView;

public class CreateAccountFragment_ViewBinding implements Unbinder {
    private CreateAccountFragment fragment;

    private View createAccountView;
    private View signInView;

    public CreateAccountFragment_ViewBinding(CreateAccountFragment fragment, View view) {
        super();
        this.fragment = fragment;

        fragment.emailLayout = Utils.findRequiredViewAsType(view, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
        fragment.email = Utils.findRequiredViewAsType(view, R.id.email, "field 'email'", EditText.class);
        fragment.zipCode = Utils.findRequiredViewAsType(view, R.id.zip_code, "field 'zipCode'", EditText.class);
        fragment.zipCodeLayout = Utils.findRequiredViewAsType(view, R.id.zip_code_layout, "field 'zipCodeLayout'", TextInputLayout.class);
        // imgLocation gets no listener here; the fragment observes its clicks itself through
        // RxView.
        fragment.imgLocation = Utils.findRequiredViewAsType(view, R.id.img_location, "field 'imgLocation'", ImageView.class);
        fragment.passwordText = Utils.findRequiredViewAsType(view, R.id.new_password, "field 'passwordText'", SecurePasswordView.class);
        // Found as a plain View first, so one lookup serves both the field assignment and the
        // listener.
        createAccountView = Utils.findRequiredView(view, R.id.create_account, "field 'createAccountBtn' and method 'onConvertToAccountClicked'");
        // castView checks that the view really is a TextView and names the field in the exception
        // if it is not.
        fragment.createAccountBtn = Utils.castView(createAccountView, R.id.create_account, "field 'createAccountBtn'", TextView.class);
        createAccountView.setOnClickListener(new CreateAccountClickListener(this, fragment));
        signInView = Utils.findRequiredView(view, R.id.sign_in_link, "method 'onSignInClicked'");
        signInView.setOnClickListener(new CreateAccountSignInClickListener(this, fragment));
    }

    @Override
    public void unbind() {
        CreateAccountFragment fragment = this.fragment;
        // A null fragment means unbind already ran once.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.emailLayout = null;
            fragment.email = null;
            fragment.zipCode = null;
            fragment.zipCodeLayout = null;
            fragment.imgLocation = null;
            fragment.passwordText = null;
            fragment.createAccountBtn = null;
            // Listeners are detached through the binding's own references, because the fragment's
            // createAccountBtn field has just been nulled.
            createAccountView.setOnClickListener(null);
            createAccountView = null;
            signInView.setOnClickListener(null);
            signInView = null;
        }
    }

}
