/*
 * Binds view_carfox_with_status, an image view and a status TextView, to typed fields. The root is
 * typed as a plain View, so bind casts nothing and accepts whatever view the layout's root is. It
 * still checks both children and throws if either is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ViewCarfoxWithStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView foxImageView;

  @NonNull
  public final TextView status;

  private ViewCarfoxWithStatusBinding(@NonNull View rootView, @NonNull ImageView foxImageView,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.foxImageView = foxImageView;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarfoxWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarfoxWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.view_carfox_with_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarfoxWithStatusBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      // Looked up by fox_image_view while the field is foxImageView; the id, not the field name,
      // must match the layout.
      ImageView foxImageView = rootView.findViewById(R.id.fox_image_view);
      if (foxImageView == null) {
        id = R.id.fox_image_view;
        break missingId;
      }

      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }

      return new ViewCarfoxWithStatusBinding(rootView, foxImageView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
