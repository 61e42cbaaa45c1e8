/*
 * Wraps the photo_view layout, whose root is a ConstraintLayout, in an object holding an image, a
 * dimming scrim view, and a button, label and Group that use the srpSwipeCTA names. inflate builds
 * the layout and passes its root to bind. bind finds five children in order and constructs the
 * binding only when all are found, otherwise throwing a NullPointerException that names the first
 * absent id.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class PhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button srpSwipeCTABtn;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Setting visibility
   * on this one field shows or hides those views together.
   */
  @NonNull
  public final Group srpSwipeCTAGroup;

  @NonNull
  public final TextView srpSwipeCTAText;

  @NonNull
  public final View vehicleImageScrim;

  private PhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull Button srpSwipeCTABtn, @NonNull Group srpSwipeCTAGroup,
      @NonNull TextView srpSwipeCTAText, @NonNull View vehicleImageScrim) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.srpSwipeCTABtn = srpSwipeCTABtn;
    this.srpSwipeCTAGroup = srpSwipeCTAGroup;
    this.srpSwipeCTAText = srpSwipeCTAText;
    this.vehicleImageScrim = vehicleImageScrim;
  }

  /**
   * The return type is narrowed to ConstraintLayout so callers do not need a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. The parent is used only for
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order is imageView, srpSwipeCTABtn, srpSwipeCTAGroup, srpSwipeCTAText,
    // vehicleImageScrim. If the button and the scrim were both absent, only the button's id would
    // be reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.srpSwipeCTABtn;
      Button srpSwipeCTABtn = rootView.findViewById(id);
      if (srpSwipeCTABtn == null) {
        break missingId;
      }

      id = R.id.srpSwipeCTAGroup;
      Group srpSwipeCTAGroup = rootView.findViewById(id);
      if (srpSwipeCTAGroup == null) {
        break missingId;
      }

      id = R.id.srpSwipeCTAText;
      TextView srpSwipeCTAText = rootView.findViewById(id);
      if (srpSwipeCTAText == null) {
        break missingId;
      }

      id = R.id.vehicleImageScrim;
      View vehicleImageScrim = rootView.findViewById(id);
      if (vehicleImageScrim == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups succeed. A root of the wrong type
      // therefore fails here with a ClassCastException.
      return new PhotoViewBinding((ConstraintLayout) rootView, imageView, srpSwipeCTABtn,
          srpSwipeCTAGroup, srpSwipeCTAText, vehicleImageScrim);
    }
    // The saved id becomes its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
