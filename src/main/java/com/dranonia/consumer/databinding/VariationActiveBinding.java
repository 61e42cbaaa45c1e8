/*
 * Wraps the variation_active layout, a lone TextView with no bound children, so the binding holds
 * only its root. The inflate overloads create it and optionally attach it to a parent, then bind
 * stores the view.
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

public final class VariationActiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private VariationActiveBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.variation_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationActiveBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so this check prevents a
    // binding that wraps null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new VariationActiveBinding((TextView) rootView);
  }
}
