/*
 * Holds typed references to the disclaimer text and an included sell-my-car sub-layout of
 * list_item_disclaimer, whose root is a LinearLayoutCompat. inflate creates the layout detached,
 * adds it to the parent only when asked, and binds the new root. bind finds both children, binds
 * the included one through ListItemSellMyCarBinding.bind, and throws naming the first missing ID.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ListItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView leadDisclaimerText;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.sellMyCarLayout.
   */
  @NonNull
  public final ListItemSellMyCarBinding sellMyCarLayout;

  private ListItemDisclaimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView leadDisclaimerText, @NonNull ListItemSellMyCarBinding sellMyCarLayout) {
    this.rootView = rootView;
    this.leadDisclaimerText = leadDisclaimerText;
    this.sellMyCarLayout = sellMyCarLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_disclaimer, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leadDisclaimerText;
      TextView leadDisclaimerText = rootView.findViewById(id);
      if (leadDisclaimerText == null) {
        break missingId;
      }

      id = R.id.sellMyCarLayout;
      View sellMyCarLayout = rootView.findViewById(id);
      if (sellMyCarLayout == null) {
        break missingId;
      }
      // Failures inside the included layout are raised by ListItemSellMyCarBinding.bind, before
      // this method builds its own result.
      ListItemSellMyCarBinding binding_sellMyCarLayout = ListItemSellMyCarBinding.bind(sellMyCarLayout);

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ListItemDisclaimerBinding((LinearLayoutCompat) rootView, leadDisclaimerText,
          binding_sellMyCarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
