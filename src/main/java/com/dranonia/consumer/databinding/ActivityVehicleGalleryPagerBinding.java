/*
 * Holds typed references to the views of the vehicle gallery pager layout, so callers don't repeat
 * lookups. Callers either inflate the layout resource and bind its root, or call bind on a view
 * that already holds that layout. bind finds each required child by id and wraps the included
 * contacts layout in its own nested binding. If an id is not found, it fails at once with that
 * id's resource name.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.ImageViewTouchViewPager;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVehicleGalleryPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VehicleContactsLayoutBinding vehicleContactsLayout;

  @NonNull
  public final ImageViewTouchViewPager vehicleGalleryViewPager;

  /**
   * Private, so instances come only from bind, after each field's view has been found non-null.
   */
  private ActivityVehicleGalleryPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar,
      @NonNull VehicleContactsLayoutBinding vehicleContactsLayout,
      @NonNull ImageViewTouchViewPager vehicleGalleryViewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.vehicleContactsLayout = vehicleContactsLayout;
    this.vehicleGalleryViewPager = vehicleGalleryViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view tree this returns is detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which bind needs. The parent then only supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vehicle_gallery_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleGalleryPagerBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the labeled block is left with id still holding the failed id, so the
    // single throw below can name it. The order of the lookups decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_contacts_layout;
      View vehicleContactsLayout = rootView.findViewById(id);
      if (vehicleContactsLayout == null) {
        break missingId;
      }
      // The included layout's root view is bound into its own binding, so its children are reached
      // through vehicleContactsLayout.
      VehicleContactsLayoutBinding binding_vehicleContactsLayout = VehicleContactsLayoutBinding.bind(vehicleContactsLayout);

      id = R.id.vehicleGalleryViewPager;
      ImageViewTouchViewPager vehicleGalleryViewPager = rootView.findViewById(id);
      if (vehicleGalleryViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityVehicleGalleryPagerBinding((RelativeLayout) rootView, appbar, toolbar,
          binding_vehicleContactsLayout, vehicleGalleryViewPager);
    }
    // getResourceName turns the int id into its readable "package:type/entry" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
