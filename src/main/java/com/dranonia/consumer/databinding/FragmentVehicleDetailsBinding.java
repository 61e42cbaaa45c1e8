/*
 * Gives typed access to every required part of the vehicle details screen, so callers reach its
 * toolbar, app bar, photo slideshow, scroll area and sub-layouts without their own lookups. Both
 * inflate overloads build the tree from R.layout.fragment_vehicle_details and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and wraps three included
 * sub-layouts in their own binding objects. The first ID it cannot find ends the lookup with a
 * NullPointerException that names that ID's resource. The CoordinatorLayout root is exposed twice,
 * through getRoot and through vehicleDetailsCoordinator.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.CustomToolbarTitleView;
import com.dranonia.consumer.view.PhotoSlideshowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * All fields are final and set once by the private constructor, so the only way to get an instance
 * is through bind or the inflate overloads that call it.
 */
public final class FragmentVehicleDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CoordinatorLayout, so binding any other kind of root fails
   * with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bannerAndVehicleDetailsLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout detailsAppbar;

  @NonNull
  public final ConstraintLayout detailsContent;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Holds the binding object for the included summary layout, not the raw view; bind builds it
   * from the view found under R.id.layoutVehicleDetailSummary.
   */
  @NonNull
  public final LayoutVehicleDetailSummaryBinding layoutVehicleDetailSummary;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PhotoSlideshowView slidesContainer;

  /**
   * Like layoutVehicleDetailSummary, this is a binding built from the view found under
   * R.id.snapshotInfoContainer.
   */
  @NonNull
  public final DranoniaSnapshotContainerBinding snapshotInfoContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshVDP;

  @NonNull
  public final CustomToolbarTitleView toolbarTitleView;

  @NonNull
  public final Toolbar toolbarVDP;

  @NonNull
  public final TextView vehicleBanner;

  /**
   * Binding built from the view found under R.id.vehicle_contacts_layout, so callers reach the
   * contact views through this object.
   */
  @NonNull
  public final VehicleContactsLayoutBinding vehicleContactsLayout;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an ID lookup, so this part
   * can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout vehicleDetailsCoordinator;

  @NonNull
  public final View vehicleImageScrim;

  @NonNull
  public final TextView vehiclePhotosCount;

  /**
   * Only stores references; bind has already checked that none of the lookups returned null.
   */
  private FragmentVehicleDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bannerAndVehicleDetailsLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppBarLayout detailsAppbar,
      @NonNull ConstraintLayout detailsContent, @NonNull ConstraintLayout header,
      @NonNull LayoutVehicleDetailSummaryBinding layoutVehicleDetailSummary,
      @NonNull NestedScrollView scrollView, @NonNull PhotoSlideshowView slidesContainer,
      @NonNull DranoniaSnapshotContainerBinding snapshotInfoContainer,
      @NonNull SwipeRefreshLayout swipeToRefreshVDP,
      @NonNull CustomToolbarTitleView toolbarTitleView, @NonNull Toolbar toolbarVDP,
      @NonNull TextView vehicleBanner, @NonNull VehicleContactsLayoutBinding vehicleContactsLayout,
      @NonNull CoordinatorLayout vehicleDetailsCoordinator, @NonNull View vehicleImageScrim,
      @NonNull TextView vehiclePhotosCount) {
    this.rootView = rootView;
    this.bannerAndVehicleDetailsLayout = bannerAndVehicleDetailsLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsAppbar = detailsAppbar;
    this.detailsContent = detailsContent;
    this.header = header;
    this.layoutVehicleDetailSummary = layoutVehicleDetailSummary;
    this.scrollView = scrollView;
    this.slidesContainer = slidesContainer;
    this.snapshotInfoContainer = snapshotInfoContainer;
    this.swipeToRefreshVDP = swipeToRefreshVDP;
    this.toolbarTitleView = toolbarTitleView;
    this.toolbarVDP = toolbarVDP;
    this.vehicleBanner = vehicleBanner;
    this.vehicleContactsLayout = vehicleContactsLayout;
    this.vehicleDetailsCoordinator = vehicleDetailsCoordinator;
    this.vehicleImageScrim = vehicleImageScrim;
    this.vehiclePhotosCount = vehiclePhotosCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root itself, while the parent still supplies
    // layout parameters for it; attaching, when asked for, happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_vehicle_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still holds the ID that failed.
    int id;
    // Labeled block: any break skips the return and falls through to the exception below, so the
    // method either returns a complete binding or throws.
    missingId: {
      id = R.id.banner_and_vehicle_details_layout;
      LinearLayout bannerAndVehicleDetailsLayout = rootView.findViewById(id);
      if (bannerAndVehicleDetailsLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.detailsAppbar;
      AppBarLayout detailsAppbar = rootView.findViewById(id);
      if (detailsAppbar == null) {
        break missingId;
      }

      id = R.id.detailsContent;
      ConstraintLayout detailsContent = rootView.findViewById(id);
      if (detailsContent == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutVehicleDetailSummary;
      // Looked up as a plain View because the next step builds the sub-layout's binding from it.
      View layoutVehicleDetailSummary = rootView.findViewById(id);
      if (layoutVehicleDetailSummary == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining IDs are checked.
      LayoutVehicleDetailSummaryBinding binding_layoutVehicleDetailSummary = LayoutVehicleDetailSummaryBinding.bind(layoutVehicleDetailSummary);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slidesContainer;
      PhotoSlideshowView slidesContainer = rootView.findViewById(id);
      if (slidesContainer == null) {
        break missingId;
      }

      id = R.id.snapshotInfoContainer;
      View snapshotInfoContainer = rootView.findViewById(id);
      if (snapshotInfoContainer == null) {
        break missingId;
      }
      DranoniaSnapshotContainerBinding binding_snapshotInfoContainer = DranoniaSnapshotContainerBinding.bind(snapshotInfoContainer);

      id = R.id.swipeToRefreshVDP;
      SwipeRefreshLayout swipeToRefreshVDP = rootView.findViewById(id);
      if (swipeToRefreshVDP == null) {
        break missingId;
      }

      id = R.id.toolbarTitleView;
      CustomToolbarTitleView toolbarTitleView = rootView.findViewById(id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      id = R.id.toolbarVDP;
      Toolbar toolbarVDP = rootView.findViewById(id);
      if (toolbarVDP == null) {
        break missingId;
      }

      id = R.id.vehicleBanner;
      TextView vehicleBanner = rootView.findViewById(id);
      if (vehicleBanner == null) {
        break missingId;
      }

      id = R.id.vehicle_contacts_layout;
      View vehicleContactsLayout = rootView.findViewById(id);
      if (vehicleContactsLayout == null) {
        break missingId;
      }
      VehicleContactsLayoutBinding binding_vehicleContactsLayout = VehicleContactsLayoutBinding.bind(vehicleContactsLayout);

      // Taken from the root itself, so this step has no null check.
      CoordinatorLayout vehicleDetailsCoordinator = (CoordinatorLayout) rootView;

      id = R.id.vehicleImageScrim;
      View vehicleImageScrim = rootView.findViewById(id);
      if (vehicleImageScrim == null) {
        break missingId;
      }

      id = R.id.vehiclePhotosCount;
      TextView vehiclePhotosCount = rootView.findViewById(id);
      if (vehiclePhotosCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as vehicleDetailsCoordinator, both
      // through the same cast.
      return new FragmentVehicleDetailsBinding((CoordinatorLayout) rootView,
          bannerAndVehicleDetailsLayout, collapsingToolbar, detailsAppbar, detailsContent, header,
          binding_layoutVehicleDetailSummary, scrollView, slidesContainer,
          binding_snapshotInfoContainer, swipeToRefreshVDP, toolbarTitleView, toolbarVDP,
          vehicleBanner, binding_vehicleContactsLayout, vehicleDetailsCoordinator, vehicleImageScrim, vehiclePhotosCount);
    }
    // Example: if R.id.toolbarVDP is absent, id still holds that value, and getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
