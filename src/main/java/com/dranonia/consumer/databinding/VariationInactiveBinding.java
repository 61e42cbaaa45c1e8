/*
 * Wraps the variation_inactive layout, a single TextView without bound children, so the binding
 * keeps only the root. inflate builds the view, attaches it when asked, and bind stores it after a
 * null check and a cast.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VariationInactiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private VariationInactiveBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here; addView below attaches the root, and that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.variation_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationInactiveBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this explicit check is the only guard against
    // wrapping a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or the cast throws ClassCastException.
    return new VariationInactiveBinding((TextView) rootView);
  }
}
