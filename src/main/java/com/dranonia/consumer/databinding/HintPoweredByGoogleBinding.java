/*
 * Binds R.layout.hint_powered_by_google, whose root is a single TextView exposed both through
 * getRoot and as text1. inflate builds the view, adds it to the parent only when asked, and passes
 * it to bind.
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

public final class HintPoweredByGoogleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private HintPoweredByGoogleBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HintPoweredByGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintPoweredByGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_powered_by_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintPoweredByGoogleBinding bind(@NonNull View rootView) {
    // Explicit guard, since the cast below accepts null and would otherwise store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup: the field is the root cast to TextView, so a root of any other type fails with
    // a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new HintPoweredByGoogleBinding((TextView) rootView, text1);
  }
}
