/*
 * Wraps the list_item_vehicle_swipe_photos layout, whose root is a CardView, in an object that
 * holds typed references to its children. It has two nested bindings, one for the badges container
 * and one for the phone details layout, plus a ViewPager2 for swiping photos and a pager
 * indicator. inflate builds the layout and passes its root to bind; a root that already exists can
 * be passed to bind directly. bind checks thirteen child ids in a fixed order and constructs the
 * binding only after all of them are found. Otherwise it throws a NullPointerException naming the
 * first id that is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.FollowView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class ListItemVehicleSwipePhotosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, taken by casting the root itself, so it is never searched
   * for as a child.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Holds the included badges layout as its own binding, built from the view found under
   * dranonia_badges_container.
   */
  @NonNull
  public final DranoniaBadgesContainerBinding dranoniaBadgesContainer;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final TextView makeCertified;

  @NonNull
  public final TextView priceBelowBadge;

  /**
   * Holds the indicator view from the third-party IndefinitePagerIndicator library. It is only
   * looked up here; nothing in this class connects it to vehicleImagePager.
   */
  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final TextView tpInfo;

  @NonNull
  public final TextView vehicleBanner;

  @NonNull
  public final TextView vehicleDetails;

  /**
   * Only the pager view is found here; its adapter and pages are set elsewhere.
   */
  @NonNull
  public final ViewPager2 vehicleImagePager;

  @NonNull
  public final TextView vehicleName;

  /**
   * Holds a binding built from the view with id vehicle_phone_details_layout, not the raw view.
   * The view id and the field name use different spellings.
   */
  @NonNull
  public final VehiclePhoneDetailsLayoutBinding vehiclePhoneDetailsLayout;

  @NonNull
  public final TextView vehiclePhotosCount;

  @NonNull
  public final TextView vehiclePriceBelow;

  private ListItemVehicleSwipePhotosBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull DranoniaBadgesContainerBinding dranoniaBadgesContainer,
      @NonNull FollowView followView, @NonNull TextView makeCertified,
      @NonNull TextView priceBelowBadge,
      @NonNull IndefinitePagerIndicator recyclerviewPagerIndicator, @NonNull TextView tpInfo,
      @NonNull TextView vehicleBanner, @NonNull TextView vehicleDetails,
      @NonNull ViewPager2 vehicleImagePager, @NonNull TextView vehicleName,
      @NonNull VehiclePhoneDetailsLayoutBinding vehiclePhoneDetailsLayout,
      @NonNull TextView vehiclePhotosCount, @NonNull TextView vehiclePriceBelow) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dranoniaBadgesContainer = dranoniaBadgesContainer;
    this.followView = followView;
    this.makeCertified = makeCertified;
    this.priceBelowBadge = priceBelowBadge;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.tpInfo = tpInfo;
    this.vehicleBanner = vehicleBanner;
    this.vehicleDetails = vehicleDetails;
    this.vehicleImagePager = vehicleImagePager;
    this.vehicleName = vehicleName;
    this.vehiclePhoneDetailsLayout = vehiclePhoneDetailsLayout;
    this.vehiclePhotosCount = vehiclePhotosCount;
    this.vehiclePriceBelow = vehiclePriceBelow;
  }

  /**
   * The return type is narrowed from View to CardView, so callers get the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVehicleSwipePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVehicleSwipePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create suitable layout params for the root. With
    // attachToRoot false, the returned view is the layout's own root. When attachToParent is true,
    // parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.list_item_vehicle_swipe_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVehicleSwipePhotosBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before any child lookup.
    CardView cardView = (CardView) rootView;

    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order of the lookups decides which id is reported. If recyclerviewPagerIndicator and
    // vehiclePriceBelow were both absent, only recyclerviewPagerIndicator would be named, because
    // it is checked first.
    missingId: {
      id = R.id.dranonia_badges_container;
      View dranoniaBadgesContainer = rootView.findViewById(id);
      if (dranoniaBadgesContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before any later ids are checked.
      DranoniaBadgesContainerBinding binding_dranoniaBadgesContainer = DranoniaBadgesContainerBinding.bind(dranoniaBadgesContainer);

      id = R.id.followView;
      FollowView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.makeCertified;
      TextView makeCertified = rootView.findViewById(id);
      if (makeCertified == null) {
        break missingId;
      }

      id = R.id.priceBelowBadge;
      TextView priceBelowBadge = rootView.findViewById(id);
      if (priceBelowBadge == null) {
        break missingId;
      }

      id = R.id.recyclerviewPagerIndicator;
      IndefinitePagerIndicator recyclerviewPagerIndicator = rootView.findViewById(id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tpInfo;
      TextView tpInfo = rootView.findViewById(id);
      if (tpInfo == null) {
        break missingId;
      }

      id = R.id.vehicleBanner;
      TextView vehicleBanner = rootView.findViewById(id);
      if (vehicleBanner == null) {
        break missingId;
      }

      id = R.id.vehicleDetails;
      TextView vehicleDetails = rootView.findViewById(id);
      if (vehicleDetails == null) {
        break missingId;
      }

      id = R.id.vehicleImagePager;
      ViewPager2 vehicleImagePager = rootView.findViewById(id);
      if (vehicleImagePager == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehicle_phone_details_layout;
      View vehiclePhoneDetailsLayout = rootView.findViewById(id);
      if (vehiclePhoneDetailsLayout == null) {
        break missingId;
      }
      // As with the badges container, the field stores the result of the nested bind rather than
      // the view itself.
      VehiclePhoneDetailsLayoutBinding binding_vehiclePhoneDetailsLayout = VehiclePhoneDetailsLayoutBinding.bind(vehiclePhoneDetailsLayout);

      id = R.id.vehiclePhotosCount;
      TextView vehiclePhotosCount = rootView.findViewById(id);
      if (vehiclePhotosCount == null) {
        break missingId;
      }

      id = R.id.vehiclePriceBelow;
      TextView vehiclePriceBelow = rootView.findViewById(id);
      if (vehiclePriceBelow == null) {
        break missingId;
      }

      return new ListItemVehicleSwipePhotosBinding((CardView) rootView, cardView,
          binding_dranoniaBadgesContainer, followView, makeCertified, priceBelowBadge,
          recyclerviewPagerIndicator, tpInfo, vehicleBanner, vehicleDetails, vehicleImagePager,
          vehicleName, binding_vehiclePhoneDetailsLayout, vehiclePhotosCount, vehiclePriceBelow);
    }
    // The id saved by the last assignment before the break is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
