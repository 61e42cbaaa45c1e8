/*
 * Gives typed access to a switch and its primary and secondary labels inside a RelativeLayout row.
 * The inflate overloads create that row from view_dranonia_switch and pass it on. bind finds
 * switchBtn, then switchPrimaryText, then switchSecondaryText, and either returns all three with
 * the root or throws naming the first absent id. Once returned, the binding's fields do not
 * change, since every one is final.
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

/**
 * Binds view_dranonia_switch: a SwitchCompat with primary and secondary text under a RelativeLayout
 * root.
 */
public final class ViewDranoniaSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a SwitchCompat or subclass; a different widget type with this id fails when the
   * findViewById result is assigned.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView switchPrimaryText;

  @NonNull
  public final TextView switchSecondaryText;

  private ViewDranoniaSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat switchBtn, @NonNull TextView switchPrimaryText,
      @NonNull TextView switchSecondaryText) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.switchPrimaryText = switchPrimaryText;
    this.switchSecondaryText = switchSecondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDranoniaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDranoniaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, whichever value attachToParent has.
    View root = inflater.inflate(R.layout.view_dranonia_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDranoniaSwitchBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      SwitchCompat switchBtn = rootView.findViewById(R.id.switchBtn);
      if (switchBtn == null) {
        id = R.id.switchBtn;
        break missingId;
      }

      TextView switchPrimaryText = rootView.findViewById(R.id.switchPrimaryText);
      if (switchPrimaryText == null) {
        id = R.id.switchPrimaryText;
        break missingId;
      }

      TextView switchSecondaryText = rootView.findViewById(R.id.switchSecondaryText);
      if (switchSecondaryText == null) {
        id = R.id.switchSecondaryText;
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ViewDranoniaSwitchBinding((RelativeLayout) rootView, switchBtn, switchPrimaryText,
          switchSecondaryText);
    }
    // Only reached through a break, so id always holds one of the three ids checked above.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
