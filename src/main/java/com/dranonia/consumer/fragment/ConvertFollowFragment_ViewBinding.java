/*
 * ButterKnife binder for the vehicle card. The constructor looks up each of the four views by id
 * in the inflated root and writes it into the fragment's package-visible fields; unbind nulls them
 * again. The target reference doubles as a one-shot flag, so unbinding twice throws.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConvertFollowFragment_ViewBinding implements Unbinder {
    private ConvertFollowFragment target;

    public ConvertFollowFragment_ViewBinding(ConvertFollowFragment target, View source) {
        this.target = target;

        target.vehicleImage = Utils.findRequiredViewAsType(source, R.id.vehicleImage, "field 'vehicleImage'", SimpleDraweeView.class);
        target.vehicleName = Utils.findRequiredViewAsType(source, R.id.vehicleName, "field 'vehicleName'", TextView.class);
        target.mileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mileage'", TextView.class);
        target.vehiclePrice = Utils.findRequiredViewAsType(source, R.id.vehiclePrice, "field 'vehiclePrice'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been set to null.
        ConvertFollowFragment target = this.target;
        // A null target means unbind already ran, so a repeated call from lifecycle code fails
        // immediately instead of passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vehicleImage = null;
        target.vehicleName = null;
        target.mileage = null;
        target.vehiclePrice = null;
    }
}
