/*
 * Wraps the vehicle_gallery_item_layout layout, a FrameLayout root holding one ImageViewTouch, so
 * callers reach the zoomable image through a typed field instead of repeated lookups. Both inflate
 * overloads end in bind, which looks the image up once and returns an object holding the root and
 * the image.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class VehicleGalleryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  private VehicleGalleryItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewTouch imageViewTouch) {
    this.rootView = rootView;
    this.imageViewTouch = imageViewTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleGalleryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleGalleryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the next step. This means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vehicle_gallery_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleGalleryItemLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      ImageViewTouch imageViewTouch = rootView.findViewById(R.id.imageViewTouch);
      if (imageViewTouch == null) {
        id = R.id.imageViewTouch;
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new VehicleGalleryItemLayoutBinding((FrameLayout) rootView, imageViewTouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
