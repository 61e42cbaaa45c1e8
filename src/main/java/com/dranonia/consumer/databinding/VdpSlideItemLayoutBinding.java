/*
 * Wraps the vdp_slide_item_layout tree: a FrameLayout root containing one ImageView for a slide.
 * inflate builds the tree and optionally attaches it to a parent, and bind finds the image by ID.
 * Callers set the slide picture through slideImageView.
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

public final class VdpSlideItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView slideImageView;

  private VdpSlideItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView slideImageView) {
    this.rootView = rootView;
    this.slideImageView = slideImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VdpSlideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VdpSlideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout parameters correct, while
    // attachToParent decides whether addView runs; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.vdp_slide_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VdpSlideItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so a break here always means slideImageView was absent and the
    // message names that ID.
    missingId: {
      id = R.id.slideImageView;
      ImageView slideImageView = rootView.findViewById(id);
      if (slideImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException rather than
      // the missing-view error.
      return new VdpSlideItemLayoutBinding((FrameLayout) rootView, slideImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
