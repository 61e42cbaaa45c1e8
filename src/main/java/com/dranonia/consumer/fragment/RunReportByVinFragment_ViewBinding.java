/*
 * Binds the VIN field, scan button and the two credit labels of RunReportByVinFragment from its
 * inflated layout; unbind nulls them and refuses a second call.
 */
package com.dranonia.consumer.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class RunReportByVinFragment_ViewBinding implements Unbinder {
    private RunReportByVinFragment target;

    public RunReportByVinFragment_ViewBinding(RunReportByVinFragment target, View source) {
        this.target = target;

        target.vinText = Utils.findRequiredViewAsType(source, R.id.vin_text, "field 'vinText'", EditText.class);
        // The scan button must be an AppCompatButton in the layout, because the fragment calls its
        // support tint method.
        target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan, "field 'btnScan'", AppCompatButton.class);
        target.labelReportsRemaining = Utils.findRequiredViewAsType(source, R.id.label_reports_remaining, "field 'labelReportsRemaining'", TextView.class);
        target.labelExpirationPeriod = Utils.findRequiredViewAsType(source, R.id.label_expiration_period, "field 'labelExpirationPeriod'", TextView.class);
    }

    @Override
    public void unbind() {
        RunReportByVinFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw rather than null the fields twice.
        this.target = null;

        target.vinText = null;
        target.btnScan = null;
        target.labelReportsRemaining = null;
        target.labelExpirationPeriod = null;
    }
}
