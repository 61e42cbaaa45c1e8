/*
 * Assigns FollowView's container, checkbox and icon fields from views found in source, and sets
 * them back to null on unbind. Each lookup throws if its id is absent or the view is not the
 * declared type. unbind throws if the binding was already cleared.
 */
package com.dranonia.consumer.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class FollowView_ViewBinding implements Unbinder {
  private FollowView target;

  public FollowView_ViewBinding(FollowView target, View source) {
    this.target = target;

    target.followContainer = Utils.findRequiredViewAsType(source, R.id.follow_container, "field 'followContainer'", LinearLayout.class);
    target.followCheckbox = Utils.findRequiredViewAsType(source, R.id.follow_checkbox, "field 'followCheckbox'", CheckBox.class);
    target.followIcon = Utils.findRequiredViewAsType(source, R.id.follow_icon, "field 'followIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followContainer = null;
    target.followCheckbox = null;
    target.followIcon = null;
  }
}
