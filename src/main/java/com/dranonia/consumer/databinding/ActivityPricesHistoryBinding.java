/*
 * Binds the price history screen's layout, whose root is a ConstraintLayout, to typed fields for
 * its app bar, toolbar, header labels, list and nested vehicle contacts binding. Both inflate
 * overloads route through bind, which checks eight ids in order and throws on the first absent
 * one. A returned instance therefore never holds a null field.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPricesHistoryBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a ConstraintLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChange;

  @NonNull
  public final LinearLayout priceHistoryLabels;

  @NonNull
  public final RecyclerView pricesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included contacts section. bind creates it from the view found under
   * vehicle_contacts_layout.
   */
  @NonNull
  public final com.dranonia.consumer.databinding.VehicleContactsLayoutBinding vehicleContactsLayout;

  private ActivityPricesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView date, @NonNull TextView price,
      @NonNull TextView priceChange, @NonNull LinearLayout priceHistoryLabels,
      @NonNull RecyclerView pricesRecyclerView, @NonNull Toolbar toolbar,
      @NonNull com.dranonia.consumer.databinding.VehicleContactsLayoutBinding vehicleContactsLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.date = date;
    this.price = price;
    this.priceChange = priceChange;
    this.priceHistoryLabels = priceHistoryLabels;
    this.pricesRecyclerView = pricesRecyclerView;
    this.toolbar = toolbar;
    this.vehicleContactsLayout = vehicleContactsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPricesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned view is this
    // layout's root and the parent only contributes layout parameters. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_prices_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPricesHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to the failing
    // lookup, skipping construction.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceChange;
      TextView priceChange = rootView.findViewById(id);
      if (priceChange == null) {
        break missingId;
      }

      id = R.id.priceHistoryLabels;
      LinearLayout priceHistoryLabels = rootView.findViewById(id);
      if (priceHistoryLabels == null) {
        break missingId;
      }

      id = R.id.pricesRecyclerView;
      RecyclerView pricesRecyclerView = rootView.findViewById(id);
      if (pricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_contacts_layout;
      // Kept as a plain View only long enough to be handed to the nested binding's bind.
      View vehicleContactsLayout = rootView.findViewById(id);
      if (vehicleContactsLayout == null) {
        break missingId;
      }
      com.dranonia.consumer.databinding.VehicleContactsLayoutBinding binding_vehicleContactsLayout = com.dranonia.consumer.databinding.VehicleContactsLayoutBinding.bind(vehicleContactsLayout);

      return new ActivityPricesHistoryBinding((ConstraintLayout) rootView, appbar, date, price,
          priceChange, priceHistoryLabels, pricesRecyclerView, toolbar,
          binding_vehicleContactsLayout);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing. For
    // example, a layout lacking pricesRecyclerView reports that name once the five earlier lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
