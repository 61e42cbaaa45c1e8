/*
 * Binds the arrow, badge, label and layout views of PriceInfoDialogFragment from an inflated view
 * and releases them in unbind. Each lookup goes by resource id into the matching target field, and
 * unbind may run only once per binding.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class PriceInfoDialogFragment_ViewBinding implements Unbinder {
    private PriceInfoDialogFragment target;

    public PriceInfoDialogFragment_ViewBinding(PriceInfoDialogFragment target, View source) {
        // Kept so unbind can reach the same fragment; while non-null it also marks that unbind has
        // not yet run.
        this.target = target;

        // Each lookup fails at bind time with an exception naming the field if the view is missing
        // or of another class, so layout and fields must agree.
        target.arrowsContainer = Utils.findRequiredViewAsType(source, R.id.arrows_container, "field 'arrowsContainer'", LinearLayout.class);
        // The arrows arrow_1 to arrow_4 and badges badge_1 to badge_4 are bound one per id, in
        // matching number order.
        target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow_1, "field 'arrow1'", ImageView.class);
        target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow_2, "field 'arrow2'", ImageView.class);
        target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow_3, "field 'arrow3'", ImageView.class);
        target.arrow4 = Utils.findRequiredViewAsType(source, R.id.arrow_4, "field 'arrow4'", ImageView.class);
        target.badge1 = Utils.findRequiredViewAsType(source, R.id.badge_1, "field 'badge1'", TextView.class);
        target.badge2 = Utils.findRequiredViewAsType(source, R.id.badge_2, "field 'badge2'", TextView.class);
        target.badge3 = Utils.findRequiredViewAsType(source, R.id.badge_3, "field 'badge3'", TextView.class);
        target.badge4 = Utils.findRequiredViewAsType(source, R.id.badge_4, "field 'badge4'", TextView.class);
        target.dranoniaPrice = Utils.findRequiredViewAsType(source, R.id.dranonia_price, "field 'dranoniaPrice'", TextView.class);
        target.bottomLabel = Utils.findRequiredViewAsType(source, R.id.bottom_label, "field 'bottomLabel'", TextView.class);
        target.iconsLayout = Utils.findRequiredViewAsType(source, R.id.icons_layout, "field 'iconsLayout'", LinearLayout.class);
        // The field groupImage is read from the id group_4, not from an id of its own name.
        target.groupImage = Utils.findRequiredViewAsType(source, R.id.group_4, "field 'groupImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        PriceInfoDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind hits the check above.
        this.target = null;

        // All thirteen view fields are nulled, one for each assignment in the constructor.
        target.arrowsContainer = null;
        target.arrow1 = null;
        target.arrow2 = null;
        target.arrow3 = null;
        target.arrow4 = null;
        target.badge1 = null;
        target.badge2 = null;
        target.badge3 = null;
        target.badge4 = null;
        target.dranoniaPrice = null;
        target.bottomLabel = null;
        target.iconsLayout = null;
        target.groupImage = null;
    }
}
