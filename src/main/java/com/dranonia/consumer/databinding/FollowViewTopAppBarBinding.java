/*
 * Binds the follow_view_top_app_bar layout, whose whole content is a single ImageView root, into a
 * ViewBinding with no child fields; bind just null-checks and casts the root.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class FollowViewTopAppBarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FollowViewTopAppBarBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowViewTopAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowViewTopAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true the explicit addView attaches, and a null
    // parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.follow_view_top_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowViewTopAppBarBinding bind(@NonNull View rootView) {
    // Kept because a cast of null succeeds, which would otherwise leave getRoot() returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FollowViewTopAppBarBinding((ImageView) rootView);
  }
}
