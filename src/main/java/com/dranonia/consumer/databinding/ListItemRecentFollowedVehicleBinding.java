/*
 * Holds typed references to the views of a followed-vehicle list item rooted at a UclCardView.
 * inflate creates the layout detached, adds it to a parent only when asked, and binds the new
 * root. bind treats the root itself as the card view and finds six children by ID. It binds the
 * included removed-vehicle layout through RemovedVehicleLayoutBinding.bind and throws naming the
 * first ID not found.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.FollowView;
import com.dranonia.consumer.view.UclCardView;

public final class ListItemRecentFollowedVehicleBinding implements ViewBinding {
  /**
   * rootView and cardView refer to the same object, because bind uses the root as the card.
   */
  @NonNull
  private final UclCardView rootView;

  @NonNull
  public final UclCardView cardView;

  @NonNull
  public final FollowView followView;

  /**
   * A nested binding; its fields give access to the views of the included removed-vehicle layout.
   */
  @NonNull
  public final RemovedVehicleLayoutBinding removedVehicleView;

  @NonNull
  public final TextView vehicleDetails;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final View vehicleImageScrim;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehiclePhotosCount;

  private ListItemRecentFollowedVehicleBinding(@NonNull UclCardView rootView,
      @NonNull UclCardView cardView, @NonNull FollowView followView,
      @NonNull RemovedVehicleLayoutBinding removedVehicleView, @NonNull TextView vehicleDetails,
      @NonNull ImageView vehicleImage, @NonNull View vehicleImageScrim,
      @NonNull TextView vehicleName, @NonNull TextView vehiclePhotosCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.followView = followView;
    this.removedVehicleView = removedVehicleView;
    this.vehicleDetails = vehicleDetails;
    this.vehicleImage = vehicleImage;
    this.vehicleImageScrim = vehicleImageScrim;
    this.vehicleName = vehicleName;
    this.vehiclePhotosCount = vehiclePhotosCount;
  }

  @Override
  @NonNull
  public UclCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentFollowedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentFollowedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens below when requested.
    View root = inflater.inflate(R.layout.list_item_recent_followed_vehicle, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentFollowedVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so no ID lookup is done for it; a root that is not a
      // UclCardView throws ClassCastException here, before any child is checked.
      UclCardView cardView = (UclCardView) rootView;

      // id is first assigned here, and every break follows an assignment, so the error path always
      // has a defined ID.
      id = R.id.followView;
      FollowView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.removedVehicleView;
      View removedVehicleView = rootView.findViewById(id);
      if (removedVehicleView == null) {
        break missingId;
      }
      // The included layout is bound at once, so a view missing inside it is reported by that
      // binding before the remaining lookups here.
      RemovedVehicleLayoutBinding binding_removedVehicleView = RemovedVehicleLayoutBinding.bind(removedVehicleView);

      id = R.id.vehicleDetails;
      TextView vehicleDetails = rootView.findViewById(id);
      if (vehicleDetails == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicleImageScrim;
      View vehicleImageScrim = rootView.findViewById(id);
      if (vehicleImageScrim == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehiclePhotosCount;
      TextView vehiclePhotosCount = rootView.findViewById(id);
      if (vehiclePhotosCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView.
      return new ListItemRecentFollowedVehicleBinding((UclCardView) rootView, cardView, followView,
          binding_removedVehicleView, vehicleDetails, vehicleImage, vehicleImageScrim, vehicleName,
          vehiclePhotosCount);
    }
    // Resolves the failing ID to its resource name; for example, a missing vehiclePhotosCount view
    // yields a message naming the vehiclePhotosCount ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
