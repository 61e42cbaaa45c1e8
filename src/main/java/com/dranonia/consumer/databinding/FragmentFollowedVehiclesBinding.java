/*
 * Exposes the followed-vehicles list screen's views from R.layout.fragment_followed_vehicles as
 * typed fields. These are an included empty-state layout held as FollowedCarsEmptyViewBinding, a
 * ProgressBar and a RecyclerView, under a FrameLayout root. inflate creates the tree and hands the
 * root to bind. bind resolves the three ids in order, then builds the binding through the private
 * constructor. A missing id ends in a NullPointerException carrying that resource's name.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class FragmentFollowedVehiclesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a View; callers reach the empty-state children through it.
   */
  @NonNull
  public final FollowedCarsEmptyViewBinding followCarsEmptyView;

  @NonNull
  public final ProgressBar followedVehiclesListProgressBar;

  @NonNull
  public final RecyclerView recyclerViewFollowedVehicles;

  private FragmentFollowedVehiclesBinding(@NonNull FrameLayout rootView,
      @NonNull FollowedCarsEmptyViewBinding followCarsEmptyView,
      @NonNull ProgressBar followedVehiclesListProgressBar,
      @NonNull RecyclerView recyclerViewFollowedVehicles) {
    this.rootView = rootView;
    this.followCarsEmptyView = followCarsEmptyView;
    this.followedVehiclesListProgressBar = followedVehiclesListProgressBar;
    this.recyclerViewFollowedVehicles = recyclerViewFollowedVehicles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view; attachment, if
    // asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_followed_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedVehiclesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The empty view is checked first, so if it and the list are both absent the message names
    // followCarsEmptyView.
    missingId: {
      id = R.id.followCarsEmptyView;
      View followCarsEmptyView = rootView.findViewById(id);
      if (followCarsEmptyView == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the progress bar and list are
      // looked up.
      FollowedCarsEmptyViewBinding binding_followCarsEmptyView = FollowedCarsEmptyViewBinding.bind(followCarsEmptyView);

      id = R.id.followedVehiclesListProgressBar;
      ProgressBar followedVehiclesListProgressBar = rootView.findViewById(id);
      if (followedVehiclesListProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewFollowedVehicles;
      RecyclerView recyclerViewFollowedVehicles = rootView.findViewById(id);
      if (recyclerViewFollowedVehicles == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all three lookups; a root of any other class throws
      // ClassCastException here.
      return new FragmentFollowedVehiclesBinding((FrameLayout) rootView,
          binding_followCarsEmptyView, followedVehiclesListProgressBar,
          recyclerViewFollowedVehicles);
    }
    // The resource name in the message identifies which of the three ids the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
