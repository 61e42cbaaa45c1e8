/*
 * Binds fragment_convert_search, a LinearLayout card that describes a saved search: its name, its
 * radius and a row of four feature icons. inflate creates the tree from the layout resource and
 * passes it to bind. bind looks up nine children by ID in declaration order and returns an
 * instance only when all of them are found; otherwise it throws, naming the first ID that is
 * absent. The instance keeps these view references for its lifetime and adds no behavior of its
 * own.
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

/**
 * View binding for {@code fragment_convert_search.xml}.
 */
public final class FragmentConvertSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four icon fields are each found by their own ID and not reached through iconsLayout, so
   * bind does not depend on them being its children.
   */
  @NonNull
  public final ImageView iconNoAccident;

  @NonNull
  public final ImageView iconOneOwner;

  @NonNull
  public final ImageView iconPersonalUse;

  @NonNull
  public final ImageView iconServiceHistory;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final CardView saveSearchCardView;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final TextView searchRadius;

  /**
   * Uses the same ID name, vehicle_info_container, as the follow layout's container; findViewById
   * only searches this tree, so the shared name does not clash.
   */
  @NonNull
  public final LinearLayout vehicleInfoContainer;

  private FragmentConvertSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconNoAccident, @NonNull ImageView iconOneOwner,
      @NonNull ImageView iconPersonalUse, @NonNull ImageView iconServiceHistory,
      @NonNull LinearLayout iconsLayout, @NonNull CardView saveSearchCardView,
      @NonNull TextView searchName, @NonNull TextView searchRadius,
      @NonNull LinearLayout vehicleInfoContainer) {
    this.rootView = rootView;
    this.iconNoAccident = iconNoAccident;
    this.iconOneOwner = iconOneOwner;
    this.iconPersonalUse = iconPersonalUse;
    this.iconServiceHistory = iconServiceHistory;
    this.iconsLayout = iconsLayout;
    this.saveSearchCardView = saveSearchCardView;
    this.searchName = searchName;
    this.searchRadius = searchRadius;
    this.vehicleInfoContainer = vehicleInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reading the layout with attachToRoot false keeps the returned view equal to the layout's
    // root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_convert_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the ID, looks it up and breaks on null; e.g. a layout lacking
      // search_radius passes the first seven checks and ends with id equal to R.id.search_radius.
      id = R.id.icon_no_accident;
      ImageView iconNoAccident = rootView.findViewById(R.id.icon_no_accident);
      if (iconNoAccident == null) {
        break missingId;
      }

      id = R.id.icon_one_owner;
      ImageView iconOneOwner = rootView.findViewById(R.id.icon_one_owner);
      if (iconOneOwner == null) {
        break missingId;
      }

      id = R.id.icon_personal_use;
      ImageView iconPersonalUse = rootView.findViewById(R.id.icon_personal_use);
      if (iconPersonalUse == null) {
        break missingId;
      }

      id = R.id.icon_service_history;
      ImageView iconServiceHistory = rootView.findViewById(R.id.icon_service_history);
      if (iconServiceHistory == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      LinearLayout iconsLayout = rootView.findViewById(R.id.iconsLayout);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.save_search_card_view;
      CardView saveSearchCardView = rootView.findViewById(R.id.save_search_card_view);
      if (saveSearchCardView == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = rootView.findViewById(R.id.search_name);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.search_radius;
      TextView searchRadius = rootView.findViewById(R.id.search_radius);
      if (searchRadius == null) {
        break missingId;
      }

      // Last check; if it passes, all nine fields are non-null and construction follows.
      id = R.id.vehicle_info_container;
      LinearLayout vehicleInfoContainer = rootView.findViewById(R.id.vehicle_info_container);
      if (vehicleInfoContainer == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here after every child check has passed.
      return new FragmentConvertSearchBinding((LinearLayout) rootView, iconNoAccident, iconOneOwner,
          iconPersonalUse, iconServiceHistory, iconsLayout, saveSearchCardView, searchName,
          searchRadius, vehicleInfoContainer);
    }
    // The message takes the name from the view's resources, e.g. a package-qualified form ending
    // in id/search_radius for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
