/*
 * Binds the photo slideshow layout, whose root is a RelativeLayout, to typed fields for its
 * ImageView and its SlideShowViewPager. inflate builds the layout and passes its root to bind.
 * bind looks up each child id in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.SlideShowViewPager;

public final class ViewPhotoSlideshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noImageView;

  @NonNull
  public final SlideShowViewPager viewPager;

  private ViewPhotoSlideshowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noImageView, @NonNull SlideShowViewPager viewPager) {
    this.rootView = rootView;
    this.noImageView = noImageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately, only when asked; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_photo_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoSlideshowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noImageView;
      ImageView noImageView = rootView.findViewById(id);
      if (noImageView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SlideShowViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewPhotoSlideshowBinding((RelativeLayout) rootView, noImageView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
