/*
 * Binds R.layout.history_badge_custom_view, a RelativeLayout root holding a badge TextView and a
 * SwitchCompat. inflate creates the view, attaches it when asked, and calls bind. bind finds both
 * children by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class HistoryBadgeCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyBadge;

  @NonNull
  public final SwitchCompat historyBadgeSwitchBtn;

  private HistoryBadgeCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyBadge, @NonNull SwitchCompat historyBadgeSwitchBtn) {
    this.rootView = rootView;
    this.historyBadge = historyBadge;
    this.historyBadgeSwitchBtn = historyBadgeSwitchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBadgeCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBadgeCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_badge_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBadgeCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block goes to the exception below, so the method never returns
    // a binding with a null field.
    missingId: {
      // historyBadge is checked before the switch, so when both are missing the error names
      // historyBadge.
      id = R.id.historyBadge;
      TextView historyBadge = rootView.findViewById(id);
      if (historyBadge == null) {
        break missingId;
      }

      id = R.id.historyBadgeSwitchBtn;
      SwitchCompat historyBadgeSwitchBtn = rootView.findViewById(id);
      if (historyBadgeSwitchBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed, so a wrong root type
      // surfaces as a ClassCastException, not as a missing-ID error.
      return new HistoryBadgeCustomViewBinding((RelativeLayout) rootView, historyBadge,
          historyBadgeSwitchBtn);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
