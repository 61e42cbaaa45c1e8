/*
 * Gives direct field access to the views of the seller description screen, including a nested
 * binding for the shared vehicle contacts block. inflate builds the layout, attaches it to the
 * given parent if asked, and passes the root to bind. bind checks each required child in order and
 * either returns a complete binding or throws NullPointerException carrying the resource name of
 * the first missing id. The root must be a RelativeLayout, because it is cast to that type for
 * both getRoot and activitySellerDescription.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySellerDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, because bind casts rootView instead of looking this view up by id.
   */
  @NonNull
  public final RelativeLayout activitySellerDescription;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sellerDescriptionView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding object for the included contacts layout, not the raw view. Its children are reached
   * through it.
   */
  @NonNull
  public final VehicleContactsLayoutBinding vehicleContactsLayout;

  private ActivitySellerDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySellerDescription, @NonNull AppBarLayout appbar,
      @NonNull ScrollView scrollView, @NonNull TextView sellerDescriptionView,
      @NonNull Toolbar toolbar, @NonNull VehicleContactsLayoutBinding vehicleContactsLayout) {
    this.rootView = rootView;
    this.activitySellerDescription = activitySellerDescription;
    this.appbar = appbar;
    this.scrollView = scrollView;
    this.sellerDescriptionView = sellerDescriptionView;
    this.toolbar = toolbar;
    this.vehicleContactsLayout = vehicleContactsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. Attaching happens
    // separately below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_seller_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast comes first and has no id check. A root of another type fails here with
      // ClassCastException before any lookup runs.
      RelativeLayout activitySellerDescription = (RelativeLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sellerDescriptionView;
      TextView sellerDescriptionView = (TextView) rootView.findViewById(id);
      if (sellerDescriptionView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The id uses the snake_case name vehicle_contacts_layout, while the field is named
      // vehicleContactsLayout.
      id = R.id.vehicle_contacts_layout;
      View vehicleContactsLayout = rootView.findViewById(id);
      if (vehicleContactsLayout == null) {
        break missingId;
      }
      // The found view is handed to VehicleContactsLayoutBinding.bind, which resolves that block's
      // own children.
      VehicleContactsLayoutBinding binding_vehicleContactsLayout = VehicleContactsLayoutBinding.bind(vehicleContactsLayout);

      return new ActivitySellerDescriptionBinding((RelativeLayout) rootView,
          activitySellerDescription, appbar, scrollView, sellerDescriptionView, toolbar,
          binding_vehicleContactsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
