/*
 * Binds the product_notification layout, whose single root view is a DranoniaSwitchView, to a
 * ViewBinding. Both inflate overloads inflate the view unattached and then route through bind,
 * which performs the only type check.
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

/**
 * dranoniaSwitchView is the root itself, not a child, so it is always the same object getRoot()
 * returns.
 */
public final class ProductNotificationBinding implements ViewBinding {
  @NonNull
  private final DranoniaSwitchView rootView;

  @NonNull
  public final DranoniaSwitchView dranoniaSwitchView;

  private ProductNotificationBinding(@NonNull DranoniaSwitchView rootView,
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
  public static ProductNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The false flag keeps the inflater from
    // attaching, so the addView below is the one place the view joins parent.
    View root = inflater.inflate(R.layout.product_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException, so a change to the
    // layout's root type shows up here.
    DranoniaSwitchView dranoniaSwitchView = (DranoniaSwitchView) rootView;

    return new ProductNotificationBinding((DranoniaSwitchView) rootView, dranoniaSwitchView);
  }
}
