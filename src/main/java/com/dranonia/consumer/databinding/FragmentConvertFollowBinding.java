/*
 * Binds fragment_convert_follow, a LinearLayout card row that shows one vehicle's image, name,
 * price and mileage. inflate builds the view tree, and bind resolves six children by ID into final
 * typed fields. The instance holds no other state and does nothing after construction, so every
 * update goes straight through those view references.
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
 * View binding for {@code fragment_convert_follow.xml}.
 */
public final class FragmentConvertFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found anywhere under the root by findViewById, so these views need not be direct
   * children of the LinearLayout.
   */
  @NonNull
  public final TextView mileage;

  @NonNull
  public final CardView vehicleCardView;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final LinearLayout vehicleInfoContainer;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehiclePrice;

  private FragmentConvertFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView mileage,
      @NonNull CardView vehicleCardView, @NonNull ImageView vehicleImage,
      @NonNull LinearLayout vehicleInfoContainer, @NonNull TextView vehicleName,
      @NonNull TextView vehiclePrice) {
    this.rootView = rootView;
    this.mileage = mileage;
    this.vehicleCardView = vehicleCardView;
    this.vehicleImage = vehicleImage;
    this.vehicleInfoContainer = vehicleInfoContainer;
    this.vehicleName = vehicleName;
    this.vehiclePrice = vehiclePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument must stay false: inflate with true would return the parent rather than
    // the layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_convert_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null wins; e.g. with both vehicle_image and
      // vehicle_name absent, the error names vehicle_image.
      id = R.id.mileage;
      // findViewById is generic, so its result is cast to the declared type; a view of a different
      // class under this ID throws ClassCastException rather than the missing-view error.
      TextView mileage = rootView.findViewById(R.id.mileage);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.vehicle_card_view;
      CardView vehicleCardView = rootView.findViewById(R.id.vehicle_card_view);
      if (vehicleCardView == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ImageView vehicleImage = rootView.findViewById(R.id.vehicle_image);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_info_container;
      LinearLayout vehicleInfoContainer = rootView.findViewById(R.id.vehicle_info_container);
      if (vehicleInfoContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(R.id.vehicle_name);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehiclePrice;
      TextView vehiclePrice = rootView.findViewById(R.id.vehiclePrice);
      if (vehiclePrice == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields carry
      // @NonNull.
      return new FragmentConvertFollowBinding((LinearLayout) rootView, mileage, vehicleCardView,
          vehicleImage, vehicleInfoContainer, vehicleName, vehiclePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
