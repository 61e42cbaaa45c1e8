/*
 * Wraps the terms_and_privacy layout, whose whole tree is a single TextView. bind exposes that one
 * view both as the root and as the termsAndPrivacy field.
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

public final class TermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView termsAndPrivacy;

  private TermsAndPrivacyBinding(@NonNull TextView rootView, @NonNull TextView termsAndPrivacy) {
    this.rootView = rootView;
    this.termsAndPrivacy = termsAndPrivacy;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndPrivacyBinding bind(@NonNull View rootView) {
    // No child lookup happens here, and a cast of null would succeed, so this check is what stops
    // a binding with null fields from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the terms view, so the root must be a TextView or the cast throws
    // ClassCastException.
    TextView termsAndPrivacy = (TextView) rootView;

    return new TermsAndPrivacyBinding((TextView) rootView, termsAndPrivacy);
  }
}
