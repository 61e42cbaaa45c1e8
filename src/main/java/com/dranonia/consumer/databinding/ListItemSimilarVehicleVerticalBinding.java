/*
 * Binds the list_item_similar_vehicle_vertical layout, rooted at a CardView, to an object holding
 * ten public view references, one of them the root, among them a material send button and a
 * details LinearLayout. The inflate overloads build the tree and delegate to bind. bind searches
 * for each child by id in a fixed order and throws naming the first id it cannot find. Several ids
 * in this layout use underscores while the fields use camel case, so a field name does not give
 * its id directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemSimilarVehicleVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Alias of rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView mileage;

  /**
   * Cast to MaterialButton, so a plain Button under send_button would throw ClassCastException in
   * bind.
   */
  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final LinearLayout vehicleDetailsLayout;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleLocation;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehiclePrice;

  private ListItemSimilarVehicleVerticalBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull CardView cardView,
      @NonNull TextView dealerName, @NonNull TextView mileage, @NonNull MaterialButton sendButton,
      @NonNull LinearLayout vehicleDetailsLayout, @NonNull ImageView vehicleImage,
      @NonNull TextView vehicleLocation, @NonNull TextView vehicleName,
      @NonNull TextView vehiclePrice) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.dealerName = dealerName;
    this.mileage = mileage;
    this.sendButton = sendButton;
    this.vehicleDetailsLayout = vehicleDetailsLayout;
    this.vehicleImage = vehicleImage;
    this.vehicleLocation = vehicleLocation;
    this.vehicleName = vehicleName;
    this.vehiclePrice = vehiclePrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimilarVehicleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated by a container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimilarVehicleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation; the parent only shapes layout params, and addView runs
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_similar_vehicle_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimilarVehicleVerticalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it holds the id that failed; for example, a
    // layout without vehicle_price passes every other check and reports that id.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = (ConstraintLayout) rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      CardView cardView = (CardView) rootView;

      // Field dealerName maps to id dealer_name, so renaming either side needs the other kept in
      // step.
      id = R.id.dealer_name;
      TextView dealerName = (TextView) rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = (TextView) rootView.findViewById(id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = (MaterialButton) rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.vehicle_details_layout;
      LinearLayout vehicleDetailsLayout = (LinearLayout) rootView.findViewById(id);
      if (vehicleDetailsLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ImageView vehicleImage = (ImageView) rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_location;
      TextView vehicleLocation = (TextView) rootView.findViewById(id);
      if (vehicleLocation == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = (TextView) rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehicle_price;
      TextView vehiclePrice = (TextView) rootView.findViewById(id);
      if (vehiclePrice == null) {
        break missingId;
      }

      return new ListItemSimilarVehicleVerticalBinding((CardView) rootView, cardLayout, cardView,
          dealerName, mileage, sendButton, vehicleDetailsLayout, vehicleImage, vehicleLocation,
          vehicleName, vehiclePrice);
    }
    // getResourceName returns package:id/entry, so the message ends with the underscore form, such
    // as id/vehicle_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
