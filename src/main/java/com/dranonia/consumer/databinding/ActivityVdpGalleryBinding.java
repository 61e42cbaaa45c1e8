/*
 * Binds the vehicle gallery screen: an app bar with a toolbar and tabs, a RecyclerView, and the
 * shared vehicle contacts block, which is bound through its own binding class. inflate builds the
 * layout under an optional parent and passes the root to bind. bind finds each required child in
 * order and either returns the full binding or throws NullPointerException naming the first
 * missing id. getRoot returns the RelativeLayout root the binding was made from.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVdpGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Only the RecyclerView reference is held here. This binding sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VehicleContactsLayoutBinding vehicleContactsLayout;

  private ActivityVdpGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView galleryRecyclerView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull VehicleContactsLayoutBinding vehicleContactsLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.galleryRecyclerView = galleryRecyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vehicleContactsLayout = vehicleContactsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVdpGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVdpGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build suitable layout params. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vdp_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVdpGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before every lookup, so the exception after the block can name whichever
    // view was not found. For example, it reports R.id.tabLayout when appbar and
    // galleryRecyclerView exist but the tabs do not.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.galleryRecyclerView;
      RecyclerView galleryRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_contacts_layout;
      View vehicleContactsLayout = rootView.findViewById(id);
      if (vehicleContactsLayout == null) {
        break missingId;
      }
      // The contacts view found here is passed to VehicleContactsLayoutBinding.bind, so its
      // children are reached through a binding rather than the raw view.
      VehicleContactsLayoutBinding binding_vehicleContactsLayout = VehicleContactsLayoutBinding.bind(vehicleContactsLayout);

      // A root that is not a RelativeLayout gets past every lookup and then fails here with
      // ClassCastException.
      return new ActivityVdpGalleryBinding((RelativeLayout) rootView, appbar, galleryRecyclerView,
          tabLayout, toolbar, binding_vehicleContactsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
