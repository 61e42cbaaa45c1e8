/*
 * Binds dranonia_badges_container_price_info, exposing four numbered price-info TextViews and the
 * root LinearLayout, which is also published as iconsLayout. The inflate overloads inflate the
 * layout and delegate to bind. bind casts the root first, then resolves the badges in numeric
 * order. The first badge not found stops binding with an exception naming its ID.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * Holds the four price-info TextViews of R.layout.dranonia_badges_container_price_info. The root
 * LinearLayout is also exposed as iconsLayout.
 */
public final class DranoniaBadgesContainerPriceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final TextView priceInfoBadge1;

  @NonNull
  public final TextView priceInfoBadge2;

  @NonNull
  public final TextView priceInfoBadge3;

  @NonNull
  public final TextView priceInfoBadge4;

  private DranoniaBadgesContainerPriceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconsLayout, @NonNull TextView priceInfoBadge1,
      @NonNull TextView priceInfoBadge2, @NonNull TextView priceInfoBadge3,
      @NonNull TextView priceInfoBadge4) {
    this.rootView = rootView;
    this.iconsLayout = iconsLayout;
    this.priceInfoBadge1 = priceInfoBadge1;
    this.priceInfoBadge2 = priceInfoBadge2;
    this.priceInfoBadge3 = priceInfoBadge3;
    this.priceInfoBadge4 = priceInfoBadge4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DranoniaBadgesContainerPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DranoniaBadgesContainerPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens separately so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dranonia_badges_container_price_info, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DranoniaBadgesContainerPriceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all four badges are missing. This is a different order from
      // the general badges binding, where the first icon is checked before the cast.
      LinearLayout iconsLayout = (LinearLayout) rootView;

      // The IDs here are snake_case while the fields are camelCase, so a failure message shows a
      // name such as price_info_badge1.
      id = R.id.price_info_badge1;
      TextView priceInfoBadge1 = rootView.findViewById(id);
      if (priceInfoBadge1 == null) {
        break missingId;
      }

      id = R.id.price_info_badge2;
      TextView priceInfoBadge2 = rootView.findViewById(id);
      if (priceInfoBadge2 == null) {
        break missingId;
      }

      id = R.id.price_info_badge3;
      TextView priceInfoBadge3 = rootView.findViewById(id);
      if (priceInfoBadge3 == null) {
        break missingId;
      }

      id = R.id.price_info_badge4;
      TextView priceInfoBadge4 = rootView.findViewById(id);
      if (priceInfoBadge4 == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, because the same cast at the top of the block
      // passed.
      return new DranoniaBadgesContainerPriceInfoBinding((LinearLayout) rootView, iconsLayout,
          priceInfoBadge1, priceInfoBadge2, priceInfoBadge3, priceInfoBadge4);
    }
    // Reached only through a break, with id holding the badge ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
