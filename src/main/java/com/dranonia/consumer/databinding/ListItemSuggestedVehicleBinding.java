/*
 * Binds the list_item_suggested_vehicle layout, whose root is a CardView, to an object with final
 * references to a details LinearLayout, two images and three text views. inflate creates the tree
 * and hands it to bind. bind finds the six children by id in order and builds the binding only if
 * all are present, otherwise throwing with the first missing id.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ListItemSuggestedVehicleBinding implements ViewBinding {
  /**
   * The CardView root has no public field of its own and is reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView suggestedVehicleFollowedImg;

  @NonNull
  public final ImageView suggestedVehicleImage;

  @NonNull
  public final TextView suggestedVehicleMake;

  @NonNull
  public final TextView suggestedVehicleModel;

  @NonNull
  public final TextView suggestedVehicleYearMileage;

  private ListItemSuggestedVehicleBinding(@NonNull CardView rootView,
      @NonNull LinearLayout detailsLayout, @NonNull ImageView suggestedVehicleFollowedImg,
      @NonNull ImageView suggestedVehicleImage, @NonNull TextView suggestedVehicleMake,
      @NonNull TextView suggestedVehicleModel, @NonNull TextView suggestedVehicleYearMileage) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.suggestedVehicleFollowedImg = suggestedVehicleFollowedImg;
    this.suggestedVehicleImage = suggestedVehicleImage;
    this.suggestedVehicleMake = suggestedVehicleMake;
    this.suggestedVehicleModel = suggestedVehicleModel;
    this.suggestedVehicleYearMileage = suggestedVehicleYearMileage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container generates layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_suggested_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestedVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still naming that view; for example, a missing
    // suggestedVehicleModel ends the checks before suggestedVehicleYearMileage is sought.
    missingId: {
      // Field detailsLayout comes from id details_layout, the one underscore id in this layout.
      id = R.id.details_layout;
      LinearLayout detailsLayout = (LinearLayout) rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.suggestedVehicleFollowedImg;
      ImageView suggestedVehicleFollowedImg = (ImageView) rootView.findViewById(id);
      if (suggestedVehicleFollowedImg == null) {
        break missingId;
      }

      id = R.id.suggestedVehicleImage;
      ImageView suggestedVehicleImage = (ImageView) rootView.findViewById(id);
      if (suggestedVehicleImage == null) {
        break missingId;
      }

      id = R.id.suggestedVehicleMake;
      TextView suggestedVehicleMake = (TextView) rootView.findViewById(id);
      if (suggestedVehicleMake == null) {
        break missingId;
      }

      id = R.id.suggestedVehicleModel;
      TextView suggestedVehicleModel = (TextView) rootView.findViewById(id);
      if (suggestedVehicleModel == null) {
        break missingId;
      }

      id = R.id.suggestedVehicleYearMileage;
      TextView suggestedVehicleYearMileage = (TextView) rootView.findViewById(id);
      if (suggestedVehicleYearMileage == null) {
        break missingId;
      }

      // Casting the root to CardView is the only check on the root's type and throws
      // ClassCastException for any other root.
      return new ListItemSuggestedVehicleBinding((CardView) rootView, detailsLayout,
          suggestedVehicleFollowedImg, suggestedVehicleImage, suggestedVehicleMake,
          suggestedVehicleModel, suggestedVehicleYearMileage);
    }
    // getResourceName turns the failed id into a package:id/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
