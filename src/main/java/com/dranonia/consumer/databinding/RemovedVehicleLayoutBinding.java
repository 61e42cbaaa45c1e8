/*
 * Binds the removed_vehicle_layout layout: a ConstraintLayout root with a nested ConstraintLayout
 * container, a Button and two TextViews. The inflate overloads create the tree and pass its root
 * to bind. bind looks up the four children by id in a fixed order and either returns a binding
 * holding all of them or throws, naming the first missing one.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class RemovedVehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout removeVehicleContainer;

  @NonNull
  public final Button removedBtn;

  @NonNull
  public final TextView removedFollowedDescription;

  @NonNull
  public final TextView removedFollowedTitle;

  private RemovedVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout removeVehicleContainer, @NonNull Button removedBtn,
      @NonNull TextView removedFollowedDescription, @NonNull TextView removedFollowedTitle) {
    this.rootView = rootView;
    this.removeVehicleContainer = removeVehicleContainer;
    this.removedBtn = removedBtn;
    this.removedFollowedDescription = removedFollowedDescription;
    this.removedFollowedTitle = removedFollowedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovedVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovedVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.removed_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovedVehicleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView itself and its descendants, so this container is found
      // whether it is the root or nested, and the lookups stop at the first miss.
      id = R.id.removeVehicleContainer;
      ConstraintLayout removeVehicleContainer = rootView.findViewById(id);
      if (removeVehicleContainer == null) {
        break missingId;
      }

      id = R.id.removedBtn;
      Button removedBtn = rootView.findViewById(id);
      if (removedBtn == null) {
        break missingId;
      }

      id = R.id.removedFollowedDescription;
      TextView removedFollowedDescription = rootView.findViewById(id);
      if (removedFollowedDescription == null) {
        break missingId;
      }

      id = R.id.removedFollowedTitle;
      TextView removedFollowedTitle = rootView.findViewById(id);
      if (removedFollowedTitle == null) {
        break missingId;
      }

      // The checks run in field order, so if both removedFollowedDescription and
      // removedFollowedTitle were missing, only removedFollowedDescription would be reported.
      return new RemovedVehicleLayoutBinding((ConstraintLayout) rootView, removeVehicleContainer,
          removedBtn, removedFollowedDescription, removedFollowedTitle);
    }
    // getResourceName turns the stored numeric id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
