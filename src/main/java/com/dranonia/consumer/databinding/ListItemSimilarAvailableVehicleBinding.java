/*
 * Binds the list_item_similar_available_vehicle layout, whose root is a CardView, to an object
 * with final references to its image, text views and inner RelativeLayout. inflate builds the tree
 * and forwards to bind. bind looks up eight children by id in a fixed order, reuses the root for
 * cardView, and throws naming the first id not found.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ListItemSimilarAvailableVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held as a TextView even though it is named as a button; bind casts the found view to TextView,
   * so a Button, being a TextView subclass, also fits.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * Same object as rootView, taken from the root in bind without a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleLocation;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehiclePrice;

  private ListItemSimilarAvailableVehicleBinding(@NonNull CardView rootView,
      @NonNull TextView btnSend, @NonNull RelativeLayout cardLayout, @NonNull CardView cardView,
      @NonNull TextView dealerName, @NonNull TextView mileage, @NonNull ImageView vehicleImage,
      @NonNull TextView vehicleLocation, @NonNull TextView vehicleName,
      @NonNull TextView vehiclePrice) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.dealerName = dealerName;
    this.mileage = mileage;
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
  public static ListItemSimilarAvailableVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimilarAvailableVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only generates layout params; the root is added by
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_similar_available_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimilarAvailableVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null exits the block with id naming the view just sought; the
    // views already found are discarded.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = (TextView) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      RelativeLayout cardLayout = (RelativeLayout) rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // Placed between lookups because it needs no search; a root that is not a CardView throws
      // ClassCastException here instead of the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.dealerName;
      TextView dealerName = (TextView) rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = (TextView) rootView.findViewById(id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = (ImageView) rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicleLocation;
      TextView vehicleLocation = (TextView) rootView.findViewById(id);
      if (vehicleLocation == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = (TextView) rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehiclePrice;
      TextView vehiclePrice = (TextView) rootView.findViewById(id);
      if (vehiclePrice == null) {
        break missingId;
      }

      return new ListItemSimilarAvailableVehicleBinding((CardView) rootView, btnSend, cardLayout,
          cardView, dealerName, mileage, vehicleImage, vehicleLocation, vehicleName, vehiclePrice);
    }
    // getResourceName gives a package:id/entry string, for example one ending in id/mileage when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
