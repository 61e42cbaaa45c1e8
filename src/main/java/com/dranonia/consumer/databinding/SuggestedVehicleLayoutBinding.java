/*
 * Wraps the suggested_vehicle_layout tree, holding its heading text, progress bar and recycler
 * view alongside the RelativeLayout root. The inflate overloads build the tree, optionally attach
 * it to a parent, and hand it to bind. bind resolves each child by ID in a fixed order and stops
 * at the first absent one. Callers use the fields to show loading state and fill the list without
 * further findViewById calls.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class SuggestedVehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carSuggestionsForYouTextView;

  @NonNull
  public final ProgressBar suggestedVehiclesProgressBar;

  @NonNull
  public final RelativeLayout suggestionsLayout;

  @NonNull
  public final RecyclerView suggestionsVehicleRecyclerView;

  private SuggestedVehicleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carSuggestionsForYouTextView,
      @NonNull ProgressBar suggestedVehiclesProgressBar,
      @NonNull RelativeLayout suggestionsLayout,
      @NonNull RecyclerView suggestionsVehicleRecyclerView) {
    this.rootView = rootView;
    this.carSuggestionsForYouTextView = carSuggestionsForYouTextView;
    this.suggestedVehiclesProgressBar = suggestedVehiclesProgressBar;
    this.suggestionsLayout = suggestionsLayout;
    this.suggestionsVehicleRecyclerView = suggestionsVehicleRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attachment happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.suggested_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedVehicleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before checking, so the exception names exactly the child
    // that failed. If the progress bar is missing, the text view has already been found and the
    // message reports suggestedVehiclesProgressBar.
    missingId: {
      id = R.id.carSuggestionsForYouTextView;
      TextView carSuggestionsForYouTextView = rootView.findViewById(id);
      if (carSuggestionsForYouTextView == null) {
        break missingId;
      }

      id = R.id.suggestedVehiclesProgressBar;
      ProgressBar suggestedVehiclesProgressBar = rootView.findViewById(id);
      if (suggestedVehiclesProgressBar == null) {
        break missingId;
      }

      // suggestionsLayout is the root itself, not a child, so it needs no lookup and cannot
      // trigger the missing-ID path; this field and getRoot() return the same object.
      RelativeLayout suggestionsLayout = (RelativeLayout) rootView;

      id = R.id.suggestionsVehicleRecyclerView;
      RecyclerView suggestionsVehicleRecyclerView = rootView.findViewById(id);
      if (suggestionsVehicleRecyclerView == null) {
        break missingId;
      }

      return new SuggestedVehicleLayoutBinding((RelativeLayout) rootView,
          carSuggestionsForYouTextView, suggestedVehiclesProgressBar, suggestionsLayout,
          suggestionsVehicleRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
