/*
 * Fills the title field of a ConvertSuccessfulFragment from its inflated view and nulls it again
 * on unbind. There are no click listeners, so the fragment reference is the only state kept here.
 * A second unbind throws.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.stetho.R;

public class ConvertSuccessfulFragment_ViewBinding implements Unbinder {
    private ConvertSuccessfulFragment fragment;

    public ConvertSuccessfulFragment_ViewBinding(ConvertSuccessfulFragment fragment, View view) {
        super();
        this.fragment = fragment;

        fragment.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ConvertSuccessfulFragment fragment = this.fragment;
        // A null reference here means unbind already ran once.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.title = null;
        }
    }
    
}
