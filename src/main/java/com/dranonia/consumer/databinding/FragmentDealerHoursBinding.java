/*
 * Binds the dealer hours layout rooted in a ConstraintLayout, exposing its app bar, toolbar, hours
 * RecyclerView and an included contacts layout. bind looks up the four children in order and
 * throws with the first missing ID's name. The included layout is wrapped in its own
 * VehicleContactsLayoutBinding rather than exposed as a raw view.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDealerHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView dealerBusinessHoursRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a nested binding, not a View; callers reach the included layout's children through it
   * and its root through getRoot.
   */
  @NonNull
  public final VehicleContactsLayoutBinding vehicleContactsLayout;

  private FragmentDealerHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView dealerBusinessHoursRecyclerView,
      @NonNull Toolbar toolbar, @NonNull VehicleContactsLayoutBinding vehicleContactsLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dealerBusinessHoursRecyclerView = dealerBusinessHoursRecyclerView;
    this.toolbar = toolbar;
    this.vehicleContactsLayout = vehicleContactsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching waits for attachToParent, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dealer_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerHoursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dealerBusinessHoursRecyclerView;
      RecyclerView dealerBusinessHoursRecyclerView = rootView.findViewById(id);
      if (dealerBusinessHoursRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicleContactsLayout;
      // Found as a plain View and then handed to VehicleContactsLayoutBinding.bind, which resolves
      // the included layout's own children.
      View vehicleContactsLayout = rootView.findViewById(id);
      if (vehicleContactsLayout == null) {
        break missingId;
      }
      VehicleContactsLayoutBinding binding_vehicleContactsLayout = VehicleContactsLayoutBinding.bind(vehicleContactsLayout);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentDealerHoursBinding((ConstraintLayout) rootView, appbar,
          dealerBusinessHoursRecyclerView, toolbar, binding_vehicleContactsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
