/*
 * Wraps the email_notifications layout, whose root is a DranoniaSwitchView, in a ViewBinding so
 * callers reach that switch through a typed field. Both inflate overloads end in bind. bind only
 * null-checks and casts the root and does no child lookups, so the layout's only required view is
 * the root itself.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.DranoniaSwitchView;

public final class EmailNotificationsBinding implements ViewBinding {
  @NonNull
  private final DranoniaSwitchView rootView;

  @NonNull
  public final DranoniaSwitchView dranoniaSwitchView;

  private EmailNotificationsBinding(@NonNull DranoniaSwitchView rootView,
      @NonNull DranoniaSwitchView dranoniaSwitchView) {
    this.rootView = rootView;
    this.dranoniaSwitchView = dranoniaSwitchView;
  }

  @Override
  @NonNull
  public DranoniaSwitchView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching is left to the explicit addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.email_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailNotificationsBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java. Without it, a null root would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root object, so dranoniaSwitchView and getRoot() return one view. A root of any
    // other type fails here with ClassCastException.
    DranoniaSwitchView dranoniaSwitchView = (DranoniaSwitchView) rootView;

    return new EmailNotificationsBinding((DranoniaSwitchView) rootView, dranoniaSwitchView);
  }
}
