/*
 * ButterKnife binder for the saved-search summary. The constructor finds the two text views and
 * four icons by id and assigns them to the fragment, failing if an id is missing or has the wrong
 * view type. unbind nulls all six fields. Because the target is cleared first, any later unbind
 * throws IllegalStateException instead of repeating silently.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class ConvertSearchFragment_ViewBinding implements Unbinder {
    private ConvertSearchFragment target;

    public ConvertSearchFragment_ViewBinding(ConvertSearchFragment target, View source) {
        this.target = target;

        // The description string is used in the exception message if the layout lacks this id.
        target.searchName = Utils.findRequiredViewAsType(source, R.id.searchName, "field 'searchName'", TextView.class);
        target.searchRadius = Utils.findRequiredViewAsType(source, R.id.searchRadius, "field 'searchRadius'", TextView.class);
        target.iconNoAccident = Utils.findRequiredViewAsType(source, R.id.iconNoAccident, "field 'iconNoAccident'", ImageView.class);
        target.iconOneOwner = Utils.findRequiredViewAsType(source, R.id.iconOneOwner, "field 'iconOneOwner'", ImageView.class);
        target.iconPersonalUse = Utils.findRequiredViewAsType(source, R.id.iconPersonalUse, "field 'iconPersonalUse'", ImageView.class);
        target.iconServiceHistory = Utils.findRequiredViewAsType(source, R.id.iconServiceHistory, "field 'iconServiceHistory'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the six fields be cleared after this.target has been set to null.
        ConvertSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchName = null;
        target.searchRadius = null;
        target.iconNoAccident = null;
        target.iconOneOwner = null;
        target.iconPersonalUse = null;
        target.iconServiceHistory = null;
    }
}
