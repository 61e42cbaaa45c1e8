/*
 * Wraps the divider_view layout, which has no child views with ids, so the binding holds only its
 * root. inflate creates the view and passes it to bind, which only rejects a null root.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class DividerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this does no lookups and no cast, so a root of any View type is
   * accepted.
   */
  @NonNull
  public static DividerViewBinding bind(@NonNull View rootView) {
    // The only failure path: a null root throws with the parameter name as the message instead of
    // a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerViewBinding(rootView);
  }
}
