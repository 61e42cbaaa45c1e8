/*
 * Binds the followed_vehicle_enhanced_item layout, a CardView root, into a ViewBinding. The
 * binding exposes the card's text, image and follow views, plus two nested bindings for included
 * sub-layouts. inflate builds the tree and passes it to bind. bind walks twelve ids in a fixed
 * order, wraps the two included views with their own bind methods, and reuses the root as
 * followingVehicleCardView. The first id not found stops the walk and becomes a
 * NullPointerException naming that resource. Otherwise every field is filled once and, being
 * final, never changes.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.FollowView;

public final class FollowedVehicleEnhancedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the view with id dranonia_badges_container, filled by
   * DranoniaBadgesContainerBinding.bind rather than by a cast.
   */
  @NonNull
  public final DranoniaBadgesContainerBinding dranoniaBadgesContainer;

  @NonNull
  public final TextView followedVehicleDetails;

  @NonNull
  public final TextView followedVehiclePriceBelow;

  /**
   * Same CardView object as getRoot(); bind takes it from the root instead of an id.
   */
  @NonNull
  public final CardView followingVehicleCardView;

  @NonNull
  public final TextView makeCertifiedFollowedCars;

  @NonNull
  public final TextView priceBelowBadge;

  /**
   * Nested binding wrapping the view with id removedVehicleView, built by
   * RemovedVehicleLayoutBinding.bind.
   */
  @NonNull
  public final RemovedVehicleLayoutBinding removedVehicleView;

  @NonNull
  public final TextView vehicleBanner;

  @NonNull
  public final ImageView vehicleImageContainer;

  @NonNull
  public final FollowView vehicleImageFollowedCarsIcon;

  /**
   * Typed as plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View vehicleImageScrim;

  @NonNull
  public final TextView vehicleNameFollowedCars;

  @NonNull
  public final TextView vehiclePhotosCount;

  private FollowedVehicleEnhancedItemBinding(@NonNull CardView rootView,
      @NonNull DranoniaBadgesContainerBinding dranoniaBadgesContainer,
      @NonNull TextView followedVehicleDetails, @NonNull TextView followedVehiclePriceBelow,
      @NonNull CardView followingVehicleCardView, @NonNull TextView makeCertifiedFollowedCars,
      @NonNull TextView priceBelowBadge, @NonNull RemovedVehicleLayoutBinding removedVehicleView,
      @NonNull TextView vehicleBanner, @NonNull ImageView vehicleImageContainer,
      @NonNull FollowView vehicleImageFollowedCarsIcon, @NonNull View vehicleImageScrim,
      @NonNull TextView vehicleNameFollowedCars, @NonNull TextView vehiclePhotosCount) {
    this.rootView = rootView;
    this.dranoniaBadgesContainer = dranoniaBadgesContainer;
    this.followedVehicleDetails = followedVehicleDetails;
    this.followedVehiclePriceBelow = followedVehiclePriceBelow;
    this.followingVehicleCardView = followingVehicleCardView;
    this.makeCertifiedFollowedCars = makeCertifiedFollowedCars;
    this.priceBelowBadge = priceBelowBadge;
    this.removedVehicleView = removedVehicleView;
    this.vehicleBanner = vehicleBanner;
    this.vehicleImageContainer = vehicleImageContainer;
    this.vehicleImageFollowedCarsIcon = vehicleImageFollowedCarsIcon;
    this.vehicleImageScrim = vehicleImageScrim;
    this.vehicleNameFollowedCars = vehicleNameFollowedCars;
    this.vehiclePhotosCount = vehiclePhotosCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowedVehicleEnhancedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowedVehicleEnhancedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. addView below attaches,
    // throwing NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.followed_vehicle_enhanced_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowedVehicleEnhancedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dranonia_badges_container;
      View dranoniaBadgesContainer = rootView.findViewById(id);
      if (dranoniaBadgesContainer == null) {
        break missingId;
      }
      // Runs before the later lookups, so an exception from the nested bind is raised before any
      // check on followedVehicleDetails and the ids after it.
      DranoniaBadgesContainerBinding binding_dranoniaBadgesContainer = DranoniaBadgesContainerBinding.bind(dranoniaBadgesContainer);

      id = R.id.followedVehicleDetails;
      TextView followedVehicleDetails = rootView.findViewById(id);
      if (followedVehicleDetails == null) {
        break missingId;
      }

      id = R.id.followedVehiclePriceBelow;
      TextView followedVehiclePriceBelow = rootView.findViewById(id);
      if (followedVehiclePriceBelow == null) {
        break missingId;
      }

      // This cast sits mid-walk. A root that is not a CardView passes the first three lookups and
      // then throws ClassCastException, so in that case the ids after this point are never
      // checked.
      CardView followingVehicleCardView = (CardView) rootView;

      id = R.id.makeCertifiedFollowedCars;
      TextView makeCertifiedFollowedCars = rootView.findViewById(id);
      if (makeCertifiedFollowedCars == null) {
        break missingId;
      }

      id = R.id.priceBelowBadge;
      TextView priceBelowBadge = rootView.findViewById(id);
      if (priceBelowBadge == null) {
        break missingId;
      }

      id = R.id.removedVehicleView;
      View removedVehicleView = rootView.findViewById(id);
      if (removedVehicleView == null) {
        break missingId;
      }
      // Second nested bind; like the first, it runs before the remaining ids are checked.
      RemovedVehicleLayoutBinding binding_removedVehicleView = RemovedVehicleLayoutBinding.bind(removedVehicleView);

      id = R.id.vehicleBanner;
      TextView vehicleBanner = rootView.findViewById(id);
      if (vehicleBanner == null) {
        break missingId;
      }

      id = R.id.vehicleImageContainer;
      ImageView vehicleImageContainer = rootView.findViewById(id);
      if (vehicleImageContainer == null) {
        break missingId;
      }

      id = R.id.vehicleImageFollowedCarsIcon;
      // findViewById's generic result is cast on assignment. A view with this id that is not a
      // FollowView therefore throws ClassCastException here instead of yielding null.
      FollowView vehicleImageFollowedCarsIcon = rootView.findViewById(id);
      if (vehicleImageFollowedCarsIcon == null) {
        break missingId;
      }

      id = R.id.vehicleImageScrim;
      View vehicleImageScrim = rootView.findViewById(id);
      if (vehicleImageScrim == null) {
        break missingId;
      }

      id = R.id.vehicleNameFollowedCars;
      TextView vehicleNameFollowedCars = rootView.findViewById(id);
      if (vehicleNameFollowedCars == null) {
        break missingId;
      }

      id = R.id.vehiclePhotosCount;
      TextView vehiclePhotosCount = rootView.findViewById(id);
      if (vehiclePhotosCount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Most arguments are TextViews,
      // so swapping two of them would still compile.
      return new FollowedVehicleEnhancedItemBinding((CardView) rootView, binding_dranoniaBadgesContainer,
          followedVehicleDetails, followedVehiclePriceBelow, followingVehicleCardView,
          makeCertifiedFollowedCars, priceBelowBadge, binding_removedVehicleView, vehicleBanner,
          vehicleImageContainer, vehicleImageFollowedCarsIcon, vehicleImageScrim,
          vehicleNameFollowedCars, vehiclePhotosCount);
    }
    // id holds whichever lookup failed, since each step assigns it before its findViewById. For
    // example, a missing vehicleBanner leaves id at R.id.vehicleBanner, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
