/*
 * Wires a ConvertSetPasswordFragment to its inflated view. The constructor looks up the password
 * input and two clickable views, stores them in the fragment's fields and attaches click
 * listeners. unbind reverses all of this. The binding keeps its own references to the clickable
 * views, so unbind can still detach their listeners after the fragment's fields are nulled. unbind
 * works once; a second call throws.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.SecurePasswordView;

public class ConvertSetPasswordFragment_ViewBinding implements Unbinder {
    private ConvertSetPasswordFragment fragment;

    private View savePasswordView;
    private View doLaterView;

    public ConvertSetPasswordFragment_ViewBinding(ConvertSetPasswordFragment fragment, View view) {
        super();
        this.fragment = fragment;

        fragment.passwordText = Utils.findRequiredViewAsType(view, R.id.passwordText, "field 'passwordText'", SecurePasswordView.class);
        // The view is looked up once as a plain View and then cast, because the same view both
        // fills savePasswordBtn and receives the click listener.
        savePasswordView = Utils.findRequiredView(view, R.id.savePassword, "field 'savePasswordBtn' and method 'onSavePasswordClicked'");
        fragment.savePasswordBtn = Utils.castView(savePasswordView, R.id.savePassword, "field 'savePasswordBtn'", Button.class);
        savePasswordView.setOnClickListener(new SavePasswordClickListener(this, fragment));
        doLaterView = Utils.findRequiredView(view, R.id.doLater, "method 'onDoLaterClicked'");
        doLaterView.setOnClickListener(new DoLaterClickListener(this, fragment));
    }

    @Override
    public void unbind() {
        ConvertSetPasswordFragment fragment = this.fragment;
        // A null fragment means unbind already ran. This guard makes a second call fail with a
        // clear message instead of touching views that are already null.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.passwordText = null;
            fragment.savePasswordBtn = null;
            savePasswordView.setOnClickListener(null);
            savePasswordView = null;
            doLaterView.setOnClickListener(null);
            doLaterView = null;
        }
    }
    
}
