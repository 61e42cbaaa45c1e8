/*
 * Binds R.layout.inset_divider_no_padding, a layout made of a single view that serves as the
 * divider, so getRoot and divider return the same View. inflate creates the view, adds it to a
 * parent only when attachToParent is true, and passes it to bind.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class InsetDividerNoPaddingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private InsetDividerNoPaddingBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsetDividerNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsetDividerNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inset_divider_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsetDividerNoPaddingBinding bind(@NonNull View rootView) {
    // Needed because the assignment below accepts null, which would otherwise leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the root itself is the divider, so any kind of View is accepted.
    View divider = rootView;

    return new InsetDividerNoPaddingBinding(rootView, divider);
  }
}
