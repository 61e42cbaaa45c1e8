/*
 * Gives typed access to the views of the dealer_info_microsite layout: a badge image, a Group, an
 * info button, a label and several text views. Either inflate overload creates the tree and passes
 * its root to bind. bind finds each required view by id in a fixed order and builds the binding
 * only when all ten are present. A missing view stops the search and is reported by its resource
 * name in a NullPointerException, and the root is cast to CardView.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class DealerInfoMicrositeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * A ConstraintLayout Group, which refers to other views by id rather than holding them as
   * children.
   */
  @NonNull
  public final Group cpoInfo;

  @NonNull
  public final ImageButton cpoInfoButton;

  @NonNull
  public final TextView cpoLabel;

  @NonNull
  public final TextView dealerCityState;

  /**
   * Unlike the root, this container is a separate child found by id, so the root must be a
   * CardView that contains a ConstraintLayout with this id.
   */
  @NonNull
  public final ConstraintLayout dealerInfoContainer;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView dealerStreetAddress;

  @NonNull
  public final TextView dealerWebsite;

  @NonNull
  public final TextView phoneDealer;

  private DealerInfoMicrositeBinding(@NonNull CardView rootView, @NonNull ImageView badgeImage,
      @NonNull Group cpoInfo, @NonNull ImageButton cpoInfoButton, @NonNull TextView cpoLabel,
      @NonNull TextView dealerCityState, @NonNull ConstraintLayout dealerInfoContainer,
      @NonNull TextView dealerName, @NonNull TextView dealerStreetAddress,
      @NonNull TextView dealerWebsite, @NonNull TextView phoneDealer) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.cpoInfo = cpoInfo;
    this.cpoInfoButton = cpoInfoButton;
    this.cpoLabel = cpoLabel;
    this.dealerCityState = dealerCityState;
    this.dealerInfoContainer = dealerInfoContainer;
    this.dealerName = dealerName;
    this.dealerStreetAddress = dealerStreetAddress;
    this.dealerWebsite = dealerWebsite;
    this.phoneDealer = phoneDealer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerInfoMicrositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerInfoMicrositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dealer_info_microsite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerInfoMicrositeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here to the error path with id still set to the lookup that failed;
    // full success returns from inside.
    missingId: {
      id = R.id.badgeImage;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.cpo_info;
      Group cpoInfo = rootView.findViewById(id);
      if (cpoInfo == null) {
        break missingId;
      }

      id = R.id.cpo_info_button;
      ImageButton cpoInfoButton = rootView.findViewById(id);
      if (cpoInfoButton == null) {
        break missingId;
      }

      id = R.id.cpo_label;
      TextView cpoLabel = rootView.findViewById(id);
      if (cpoLabel == null) {
        break missingId;
      }

      id = R.id.dealerCityState;
      TextView dealerCityState = rootView.findViewById(id);
      if (dealerCityState == null) {
        break missingId;
      }

      id = R.id.dealerInfoContainer;
      ConstraintLayout dealerInfoContainer = rootView.findViewById(id);
      if (dealerInfoContainer == null) {
        break missingId;
      }

      id = R.id.dealerName;
      TextView dealerName = rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealerStreetAddress;
      TextView dealerStreetAddress = rootView.findViewById(id);
      if (dealerStreetAddress == null) {
        break missingId;
      }

      id = R.id.dealerWebsite;
      TextView dealerWebsite = rootView.findViewById(id);
      if (dealerWebsite == null) {
        break missingId;
      }

      id = R.id.phoneDealer;
      TextView phoneDealer = rootView.findViewById(id);
      if (phoneDealer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a CardView, even when
      // all children were found.
      return new DealerInfoMicrositeBinding((CardView) rootView, badgeImage, cpoInfo, cpoInfoButton,
          cpoLabel, dealerCityState, dealerInfoContainer, dealerName, dealerStreetAddress,
          dealerWebsite, phoneDealer);
    }
    // For example, if cpo_label is absent, id is still R.id.cpo_label here and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
