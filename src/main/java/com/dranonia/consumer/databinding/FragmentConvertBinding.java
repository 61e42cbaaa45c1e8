/*
 * Binds fragment_convert, a ConstraintLayout root with two included onboarding layouts, one for a
 * followed vehicle and one for a saved search. bind finds each include by ID and wraps it with the
 * included layout's own binding class. It stops with a named-ID error at the first include it
 * cannot find.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * View binding for {@code fragment_convert.xml}.
 */
public final class FragmentConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOnboardingFollowVehicleBinding followedVehicle;

  @NonNull
  public final LayoutOnboardingSaveSearchBinding savedSearchVehicle;

  /**
   * Not a child lookup: bind assigns the root ConstraintLayout itself, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout vehicleLayout;

  private FragmentConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboardingFollowVehicleBinding followedVehicle,
      @NonNull LayoutOnboardingSaveSearchBinding savedSearchVehicle,
      @NonNull ConstraintLayout vehicleLayout) {
    this.rootView = rootView;
    this.followedVehicle = followedVehicle;
    this.savedSearchVehicle = savedSearchVehicle;
    this.vehicleLayout = vehicleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The includes are checked in declaration order, so if both are missing only followedVehicle
      // is reported.
      id = R.id.followedVehicle;
      View followedVehicle = rootView.findViewById(R.id.followedVehicle);
      if (followedVehicle == null) {
        break missingId;
      }
      LayoutOnboardingFollowVehicleBinding binding_followedVehicle = LayoutOnboardingFollowVehicleBinding.bind(followedVehicle);

      id = R.id.savedSearchVehicle;
      View savedSearchVehicle = rootView.findViewById(R.id.savedSearchVehicle);
      if (savedSearchVehicle == null) {
        break missingId;
      }
      LayoutOnboardingSaveSearchBinding binding_savedSearchVehicle = LayoutOnboardingSaveSearchBinding.bind(savedSearchVehicle);

      // No ID check is needed because the root is the view being bound; a root of another type
      // throws ClassCastException at this cast.
      ConstraintLayout vehicleLayout = (ConstraintLayout) rootView;

      return new FragmentConvertBinding((ConstraintLayout) rootView, binding_followedVehicle,
          binding_savedSearchVehicle, vehicleLayout);
    }
    // getResourceName turns the stored int back into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
