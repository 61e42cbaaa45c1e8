/*
 * Holds references to the vehicle features screen: an app bar, a toolbar, a RecyclerView, and the
 * shared vehicle contacts block as a nested binding. Calls flow from inflate, which builds
 * R.layout.activity_vehicle_features, into bind. bind checks each child by id and throws
 * NullPointerException with the resource name of the first missing one. The root must be a
 * ConstraintLayout, because bind casts it to that type for getRoot.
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

public final class ActivityVehicleFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView featuresRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included contacts block. Its children are reached through it rather
   * than through findViewById on this root.
   */
  @NonNull
  public final VehicleContactsLayoutBinding vehicleContactsLayout;

  private ActivityVehicleFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView featuresRecyclerView,
      @NonNull Toolbar toolbar, @NonNull VehicleContactsLayoutBinding vehicleContactsLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.featuresRecyclerView = featuresRecyclerView;
    this.toolbar = toolbar;
    this.vehicleContactsLayout = vehicleContactsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build suitable layout params. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. If both the toolbar and the
    // contacts include are absent, only R.id.toolbar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.featuresRecyclerView;
      RecyclerView featuresRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (featuresRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_contacts_layout;
      View vehicleContactsLayout = rootView.findViewById(id);
      if (vehicleContactsLayout == null) {
        break missingId;
      }
      // This runs only after the include view is found, so VehicleContactsLayoutBinding.bind never
      // receives null from here.
      VehicleContactsLayoutBinding binding_vehicleContactsLayout = VehicleContactsLayoutBinding.bind(vehicleContactsLayout);

      // The root is cast only at the end, so a root of the wrong type fails with
      // ClassCastException after all lookups have succeeded.
      return new ActivityVehicleFeaturesBinding((ConstraintLayout) rootView, appbar,
          featuresRecyclerView, toolbar, binding_vehicleContactsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
