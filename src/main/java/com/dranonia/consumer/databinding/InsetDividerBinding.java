/*
 * Binds R.layout.inset_divider, whose root view is the divider itself, so getRoot and divider
 * return the same object. inflate creates the view, attaches it to a parent when asked, and calls
 * bind, which only checks for null.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class InsetDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private InsetDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsetDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsetDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inset_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsetDividerBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored in both fields, since nothing below would
    // fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the divider, so no lookup is done.
    View divider = rootView;

    return new InsetDividerBinding(rootView, divider);
  }
}
