/*
 * Binds the text view of ReportToRunFragment and resolves its highlight colour from the source
 * view's context; unbind releases only the view reference.
 */
package com.dranonia.consumer.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class ReportToRunFragment_ViewBinding implements Unbinder {
    private ReportToRunFragment target;

    public ReportToRunFragment_ViewBinding(ReportToRunFragment target, View source) {
        this.target = target;

        target.purchaseInfoText = Utils.findRequiredViewAsType(source, R.id.purchase_info_text, "field 'purchaseInfoText'", TextView.class);
        // The colour is read once here as an int; unbind leaves this primitive in place since it
        // holds no view.
        target.spannableTextColor = ContextCompat.getColor(source.getContext(), R.color.style_guide_badgePrimaryColor);
    }

    @Override
    public void unbind() {
        ReportToRunFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.purchaseInfoText = null;
    }
}
