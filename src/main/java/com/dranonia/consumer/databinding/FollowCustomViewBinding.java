/*
 * Binds the follow_custom_view layout, a LinearLayout root with a CheckBox and an ImageView, into
 * a ViewBinding. inflate builds the tree and hands it to bind. bind finds followCheckbox, takes
 * the root itself as followContainer, then finds followIcon. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class FollowCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox followCheckbox;

  /**
   * Same object as getRoot(); bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout followContainer;

  @NonNull
  public final ImageView followIcon;

  private FollowCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox followCheckbox, @NonNull LinearLayout followContainer,
      @NonNull ImageView followIcon) {
    this.rootView = rootView;
    this.followCheckbox = followCheckbox;
    this.followContainer = followContainer;
    this.followIcon = followIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. addView below attaches when asked and throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.follow_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowCustomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.followCheckbox;
      CheckBox followCheckbox = rootView.findViewById(id);
      if (followCheckbox == null) {
        break missingId;
      }

      // This cast sits between the two lookups. With a root that is not a LinearLayout, a missing
      // followCheckbox still yields the id error, but a present one leads to ClassCastException
      // before followIcon is checked.
      LinearLayout followContainer = (LinearLayout) rootView;

      id = R.id.followIcon;
      ImageView followIcon = rootView.findViewById(id);
      if (followIcon == null) {
        break missingId;
      }

      return new FollowCustomViewBinding((LinearLayout) rootView, followCheckbox, followContainer,
          followIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
