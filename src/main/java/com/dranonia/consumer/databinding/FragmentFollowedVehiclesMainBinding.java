/*
 * Binds the main followed-vehicles screen from R.layout.fragment_followed_vehicles_main, whose
 * root is a NestedScrollView. Its fields include two included layouts held as nested bindings,
 * FollowedCarsEmptyViewBinding and SuggestedVehicleLayoutBinding, alongside headers, a horizontal
 * list and a progress bar. inflate creates the tree and passes the root to bind. bind looks up
 * each required id in order and throws a NullPointerException naming the first one absent. The
 * root appears twice in the binding: as rootView and as followedCarsMainLayoutContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.HorizontalRecyclerView;

public final class FragmentFollowedVehiclesMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView carFollowingTextView;

  /**
   * Nested binding for the view found under R.id.followed_cars_empty_layout; the field keeps that
   * binding, not the view.
   */
  @NonNull
  public final FollowedCarsEmptyViewBinding followedCarsEmptyLayout;

  @NonNull
  public final ConstraintLayout followedCarsMainLayout;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView followedCarsMainLayoutContainer;

  @NonNull
  public final RelativeLayout layoutCarsFollowingMain;

  @NonNull
  public final HorizontalRecyclerView recentFollowedVehicleList;

  @NonNull
  public final ProgressBar recentVehiclesProgressBar;

  @NonNull
  public final TextView seeAllTextView;

  /**
   * Nested binding built from the view found under R.id.suggested_vehicle_layout.
   */
  @NonNull
  public final SuggestedVehicleLayoutBinding suggestedVehicleLayout;

  private FragmentFollowedVehiclesMainBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView carFollowingTextView,
      @NonNull FollowedCarsEmptyViewBinding followedCarsEmptyLayout,
      @NonNull ConstraintLayout followedCarsMainLayout,
      @NonNull NestedScrollView followedCarsMainLayoutContainer,
      @NonNull RelativeLayout layoutCarsFollowingMain,
      @NonNull HorizontalRecyclerView recentFollowedVehicleList,
      @NonNull ProgressBar recentVehiclesProgressBar, @NonNull TextView seeAllTextView,
      @NonNull SuggestedVehicleLayoutBinding suggestedVehicleLayout) {
    this.rootView = rootView;
    this.carFollowingTextView = carFollowingTextView;
    this.followedCarsEmptyLayout = followedCarsEmptyLayout;
    this.followedCarsMainLayout = followedCarsMainLayout;
    this.followedCarsMainLayoutContainer = followedCarsMainLayoutContainer;
    this.layoutCarsFollowingMain = layoutCarsFollowingMain;
    this.recentFollowedVehicleList = recentFollowedVehicleList;
    this.recentVehiclesProgressBar = recentVehiclesProgressBar;
    this.seeAllTextView = seeAllTextView;
    this.suggestedVehicleLayout = suggestedVehicleLayout;
  }

  /**
   * Returns the same NestedScrollView held in followedCarsMainLayoutContainer.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedVehiclesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedVehiclesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's root; with attachToParent true,
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_followed_vehicles_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedVehiclesMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits with id holding the failing id, e.g. R.id.seeAllTextView if that is
    // the first absent view, and skips the constructor.
    missingId: {
      id = R.id.carFollowingTextView;
      TextView carFollowingTextView = rootView.findViewById(id);
      if (carFollowingTextView == null) {
        break missingId;
      }

      // The included layout is located as a plain View and turned into its binding immediately,
      // before later lookups run.
      id = R.id.followed_cars_empty_layout;
      View followed_cars_empty_layout = rootView.findViewById(id);
      if (followed_cars_empty_layout == null) {
        break missingId;
      }
      FollowedCarsEmptyViewBinding followedCarsEmptyLayout = FollowedCarsEmptyViewBinding.bind(followed_cars_empty_layout);

      id = R.id.followedCarsMainLayout;
      ConstraintLayout followedCarsMainLayout = rootView.findViewById(id);
      if (followedCarsMainLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used. This cast runs before
      // layoutCarsFollowingMain and the rest are checked, so a root that is not a NestedScrollView
      // throws ClassCastException at this step.
      NestedScrollView followedCarsMainLayoutContainer = (NestedScrollView) rootView;

      id = R.id.layoutCarsFollowingMain;
      RelativeLayout layoutCarsFollowingMain = rootView.findViewById(id);
      if (layoutCarsFollowingMain == null) {
        break missingId;
      }

      id = R.id.recentFollowedVehicleList;
      HorizontalRecyclerView recentFollowedVehicleList = rootView.findViewById(id);
      if (recentFollowedVehicleList == null) {
        break missingId;
      }

      id = R.id.recentVehiclesProgressBar;
      ProgressBar recentVehiclesProgressBar = rootView.findViewById(id);
      if (recentVehiclesProgressBar == null) {
        break missingId;
      }

      id = R.id.seeAllTextView;
      TextView seeAllTextView = rootView.findViewById(id);
      if (seeAllTextView == null) {
        break missingId;
      }

      id = R.id.suggested_vehicle_layout;
      View suggested_vehicle_layout = rootView.findViewById(id);
      if (suggested_vehicle_layout == null) {
        break missingId;
      }
      SuggestedVehicleLayoutBinding suggestedVehicleLayout = SuggestedVehicleLayoutBinding.bind(suggested_vehicle_layout);

      // This second cast of the same root succeeds whenever the earlier one did.
      return new FragmentFollowedVehiclesMainBinding((NestedScrollView) rootView,
          carFollowingTextView, followedCarsEmptyLayout, followedCarsMainLayout,
          followedCarsMainLayoutContainer, layoutCarsFollowingMain, recentFollowedVehicleList,
          recentVehiclesProgressBar, seeAllTextView, suggestedVehicleLayout);
    }
    // The message uses the resource name for id, so it identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
