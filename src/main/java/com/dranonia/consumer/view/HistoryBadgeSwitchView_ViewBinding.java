/*
 * Binds HistoryBadgeSwitchView's badge text and switch to views inside source and clears them on
 * unbind. A missing or mistyped view throws during construction, and a repeated unbind throws
 * IllegalStateException.
 */
package com.dranonia.consumer.view;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class HistoryBadgeSwitchView_ViewBinding implements Unbinder {
  private HistoryBadgeSwitchView target;

  public HistoryBadgeSwitchView_ViewBinding(HistoryBadgeSwitchView target, View source) {
    this.target = target;

    // R.id.history_badge must resolve to a TextView and R.id.badge_switch_btn to a SwitchCompat.
    target.historyBadge = Utils.findRequiredViewAsType(source, R.id.history_badge, "field 'historyBadge'", TextView.class);
    target.badgeSwitchBtn = Utils.findRequiredViewAsType(source, R.id.badge_switch_btn, "field 'badgeSwitchBtn'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    HistoryBadgeSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyBadge = null;
    target.badgeSwitchBtn = null;
  }
}
