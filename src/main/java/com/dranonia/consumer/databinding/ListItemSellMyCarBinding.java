/*
 * Binds the list_item_sell_my_car layout, rooted at a ConstraintLayout, to an object exposing its
 * button and text view. inflate creates the tree and defers to bind, which finds both children by
 * id and returns the binding, or throws naming whichever id was absent first.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ListItemSellMyCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSellMyCar;

  @NonNull
  public final TextView textViewSellMyCar;

  private ListItemSellMyCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSellMyCar, @NonNull TextView textViewSellMyCar) {
    this.rootView = rootView;
    this.btnSellMyCar = btnSellMyCar;
    this.textViewSellMyCar = textViewSellMyCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSellMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSellMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView after inflation
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sell_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSellMyCarBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, the text view is never looked up, so the message names
    // btnSellMyCar.
    missingId: {
      id = R.id.btnSellMyCar;
      Button btnSellMyCar = (Button) rootView.findViewById(id);
      if (btnSellMyCar == null) {
        break missingId;
      }

      id = R.id.textViewSellMyCar;
      TextView textViewSellMyCar = (TextView) rootView.findViewById(id);
      if (textViewSellMyCar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemSellMyCarBinding((ConstraintLayout) rootView, btnSellMyCar,
          textViewSellMyCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
