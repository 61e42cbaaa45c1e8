/*
 * Binds the activity_convert_to_account layout: a ScrollView root holding a top and a bottom
 * FrameLayout. bind finds each zone by ID before the private constructor runs. Both inflate
 * overloads route through bind, so a tree lacking either zone raises a NullPointerException naming
 * the missing ID.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ActivityConvertToAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout bottomZone;

  @NonNull
  public final FrameLayout topZone;

  private ActivityConvertToAccountBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout bottomZone, @NonNull FrameLayout topZone) {
    this.rootView = rootView;
    this.bottomZone = bottomZone;
    this.topZone = topZone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertToAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertToAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_convert_to_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertToAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomZone;
      FrameLayout bottomZone = rootView.findViewById(id);
      if (bottomZone == null) {
        break missingId;
      }

      // Searched only once bottomZone was found, so when both zones are absent the error names
      // bottomZone.
      id = R.id.topZone;
      FrameLayout topZone = rootView.findViewById(id);
      if (topZone == null) {
        break missingId;
      }

      // The cast expects the root to be a ScrollView. Any other root type throws
      // ClassCastException here, after both zones were found.
      return new ActivityConvertToAccountBinding((ScrollView) rootView, bottomZone, topZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
