/*
 * Binds the plate field, state spinner and the two credit labels of RunReportByPlateFragment from
 * its inflated layout. unbind nulls them so the fragment holds no views after its view is
 * destroyed.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class RunReportByPlateFragment_ViewBinding implements Unbinder {
    private RunReportByPlateFragment target;

    public RunReportByPlateFragment_ViewBinding(RunReportByPlateFragment target, View source) {
        this.target = target;

        // Each id must exist in the layout with the stated class, or binding fails with an
        // exception naming the field.
        target.licensePlateText = Utils.findRequiredViewAsType(source, R.id.license_plate_text, "field 'licensePlateText'", EditText.class);
        target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", Spinner.class);
        target.labelReportsRemaining = Utils.findRequiredViewAsType(source, R.id.label_reports_remaining, "field 'labelReportsRemaining'", TextView.class);
        target.labelExpirationPeriod = Utils.findRequiredViewAsType(source, R.id.label_expiration_period, "field 'labelExpirationPeriod'", TextView.class);
    }

    @Override
    public void unbind() {
        RunReportByPlateFragment target = this.target;
        // unbind can run once; a repeat call throws because target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.licensePlateText = null;
        target.stateSpinner = null;
        target.labelReportsRemaining = null;
        target.labelExpirationPeriod = null;
    }
}
