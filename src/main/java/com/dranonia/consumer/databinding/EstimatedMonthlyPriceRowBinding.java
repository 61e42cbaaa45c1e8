/*
 * Binds the estimated_monthly_price_row layout, a RelativeLayout root with two TextViews,
 * editPaymentCalculator and monthlyEstimateDetails, into a ViewBinding. inflate builds the view
 * tree and hands it to bind. bind resolves both children by id in order and either returns a
 * binding holding them or throws NullPointerException naming the first id not found.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class EstimatedMonthlyPriceRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editPaymentCalculator;

  @NonNull
  public final TextView monthlyEstimateDetails;

  private EstimatedMonthlyPriceRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editPaymentCalculator, @NonNull TextView monthlyEstimateDetails) {
    this.rootView = rootView;
    this.editPaymentCalculator = editPaymentCalculator;
    this.monthlyEstimateDetails = monthlyEstimateDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimatedMonthlyPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimatedMonthlyPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. Attaching is done by addView
    // below, which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.estimated_monthly_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimatedMonthlyPriceRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.editPaymentCalculator;
      // findViewById searches the whole subtree under the root, not only its direct children, so
      // this view may be nested deeper.
      TextView editPaymentCalculator = rootView.findViewById(id);
      if (editPaymentCalculator == null) {
        break missingId;
      }

      id = R.id.monthlyEstimateDetails;
      TextView monthlyEstimateDetails = rootView.findViewById(id);
      if (monthlyEstimateDetails == null) {
        break missingId;
      }

      // The cast to RelativeLayout is only checked at run time; another root type throws
      // ClassCastException.
      return new EstimatedMonthlyPriceRowBinding((RelativeLayout) rootView, editPaymentCalculator,
          monthlyEstimateDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
