/*
 * Binds NotificationsActivity's content zone and swipe-to-refresh layout after the base binding.
 * unbind nulls both before releasing the base binding.
 */
package com.dranonia.consumer;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

public class NotificationsActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private NotificationsActivity target;

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentZone = Utils.findRequiredViewAsType(source, R.id.contentZone, "field 'contentZone'", LinearLayout.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentZone = null;
    target.swipeToRefresh = null;

    super.unbind();
  }
}
