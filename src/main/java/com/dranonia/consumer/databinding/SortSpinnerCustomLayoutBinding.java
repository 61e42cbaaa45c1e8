/*
 * Binds the sort_spinner_custom_layout layout, whose root is itself a TextView exposed as text1,
 * so text1 and getRoot() are the same object. Inflation goes through bind, which null-checks and
 * casts the root without any id lookup.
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

public final class SortSpinnerCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SortSpinnerCustomLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortSpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortSpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.sort_spinner_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortSpinnerCustomLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used, so the root's own id does not matter. Only its type must be
    // TextView, or this cast throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SortSpinnerCustomLayoutBinding((TextView) rootView, text1);
  }
}
