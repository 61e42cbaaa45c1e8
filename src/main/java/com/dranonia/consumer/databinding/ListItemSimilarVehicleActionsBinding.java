/*
 * Binds the list_item_similar_vehicle_actions layout, whose whole content is a single TextView
 * root, and exposes that view both through getRoot and as dealerInventoryLink. bind does no child
 * lookups: it only null-checks and casts the root.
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

import java.util.Objects;

public final class ListItemSimilarVehicleActionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView object as rootView, not a child.
   */
  @NonNull
  public final TextView dealerInventoryLink;

  private ListItemSimilarVehicleActionsBinding(@NonNull TextView rootView,
      @NonNull TextView dealerInventoryLink) {
    this.rootView = rootView;
    this.dealerInventoryLink = dealerInventoryLink;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimilarVehicleActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimilarVehicleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_similar_vehicle_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimilarVehicleActionsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a TextView fails the
    // cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView dealerInventoryLink = (TextView) rootView;
    return new ListItemSimilarVehicleActionsBinding((TextView) rootView, dealerInventoryLink);
  }
}
