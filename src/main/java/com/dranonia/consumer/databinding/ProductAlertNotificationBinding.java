/*
 * Wraps the product_alert_notification layout, whose root is a single DranoniaSwitchView, in a
 * ViewBinding. Both inflate overloads end in bind, which checks the root for null and casts it, so
 * the instance holds the switch view under two names.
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
 * The root and the only bound view are one object: productNotification and getRoot() return the
 * same DranoniaSwitchView.
 */
public final class ProductAlertNotificationBinding implements ViewBinding {
  @NonNull
  private final DranoniaSwitchView rootView;

  @NonNull
  public final DranoniaSwitchView productNotification;

  private ProductAlertNotificationBinding(@NonNull DranoniaSwitchView rootView,
      @NonNull DranoniaSwitchView productNotification) {
    this.rootView = rootView;
    this.productNotification = productNotification;
  }

  @Override
  @NonNull
  public DranoniaSwitchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAlertNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to parent without adding the view. Attaching is then done by hand below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.product_alert_notification, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAlertNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a DranoniaSwitchView.
    DranoniaSwitchView productNotification = (DranoniaSwitchView) rootView;

    return new ProductAlertNotificationBinding((DranoniaSwitchView) rootView, productNotification);
  }
}
