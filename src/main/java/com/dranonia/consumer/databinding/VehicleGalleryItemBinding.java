/*
 * Wraps the vehicle_gallery_item layout, a FrameLayout holding one ImageView for a gallery entry.
 * inflate builds the item, optionally attaches it to a parent, and bind finds the image by ID.
 * Callers load pictures through galleryImageView.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehicleGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryImageView;

  private VehicleGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView galleryImageView) {
    this.rootView = rootView;
    this.galleryImageView = galleryImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the item correct layout parameters; addView
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup, so any break names galleryImageView in the exception.
    missingId: {
      id = R.id.galleryImageView;
      ImageView galleryImageView = rootView.findViewById(id);
      if (galleryImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      return new VehicleGalleryItemBinding((FrameLayout) rootView, galleryImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
