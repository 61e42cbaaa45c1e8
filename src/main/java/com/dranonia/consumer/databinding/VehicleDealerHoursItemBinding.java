/*
 * Wraps the vehicle_dealer_hours_item layout, a ConstraintLayout row with day text, time text and
 * a row divider. inflate creates the row, optionally attaches it to a parent, and hands it to
 * bind. bind resolves the three children by ID in order. Callers fill one day's hours per row
 * through dealerHoursDay and dealerHoursTime.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehicleDealerHoursItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealerHoursDay;

  @NonNull
  public final View dealerHoursRowDivider;

  @NonNull
  public final TextView dealerHoursTime;

  private VehicleDealerHoursItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealerHoursDay, @NonNull View dealerHoursRowDivider,
      @NonNull TextView dealerHoursTime) {
    this.rootView = rootView;
    this.dealerHoursDay = dealerHoursDay;
    this.dealerHoursRowDivider = dealerHoursRowDivider;
    this.dealerHoursTime = dealerHoursTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDealerHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDealerHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent for layout parameters without attaching keeps a row's sizing correct, while
    // attachment stays under the caller's flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.vehicle_dealer_hours_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDealerHoursItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run day, divider, then time, and id holds the one being checked. If only
    // dealerHoursTime is absent, the first two succeed and the exception names dealerHoursTime.
    missingId: {
      id = R.id.dealerHoursDay;
      TextView dealerHoursDay = rootView.findViewById(id);
      if (dealerHoursDay == null) {
        break missingId;
      }

      id = R.id.dealerHoursRowDivider;
      // The divider is kept as a plain View, so its widget type is not checked.
      View dealerHoursRowDivider = rootView.findViewById(id);
      if (dealerHoursRowDivider == null) {
        break missingId;
      }

      id = R.id.dealerHoursTime;
      TextView dealerHoursTime = rootView.findViewById(id);
      if (dealerHoursTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VehicleDealerHoursItemBinding((ConstraintLayout) rootView, dealerHoursDay,
          dealerHoursRowDivider, dealerHoursTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
