/*
 * Binds vehicle_prices_history_item, a LinearLayout row with date, price and priceChange
 * TextViews, so a caller filling a price-history row sets the three texts through fields. inflate
 * creates the row and passes it to bind. bind resolves date, price and priceChange in that order
 * and returns only when all three exist.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehiclePricesHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChange;

  private VehiclePricesHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView price, @NonNull TextView priceChange) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
    this.priceChange = priceChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePricesHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclePricesHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false here and attaches afterwards, so the returned binding's root is
    // the inflated row itself even when it was added to parent.
    View root = inflater.inflate(R.layout.vehicle_prices_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePricesHistoryItemBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      // If date is found but price is not, id becomes R.id.price and priceChange is never looked
      // up. The exception message then ends with a name of the form package:id/price.
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      TextView priceChange = rootView.findViewById(R.id.priceChange);
      if (priceChange == null) {
        id = R.id.priceChange;
        break missingId;
      }

      return new VehiclePricesHistoryItemBinding((LinearLayout) rootView, date, price, priceChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
