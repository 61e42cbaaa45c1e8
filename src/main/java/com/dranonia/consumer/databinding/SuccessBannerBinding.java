/*
 * Wraps the success_banner layout so callers can reach its close button, message text and icon
 * through final fields instead of looking them up each time. Both inflate overloads build the view
 * tree, optionally add it to a parent, and pass it to bind. bind looks up the three children by ID
 * and stores them with the LinearLayout root. If any child is absent, bind throws before a binding
 * object exists.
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
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class SuccessBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerSuccessCloseBtn;

  @NonNull
  public final TextView bannerSuccessTxt;

  @NonNull
  public final ImageView successIcon;

  private SuccessBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerSuccessCloseBtn, @NonNull TextView bannerSuccessTxt,
      @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.bannerSuccessCloseBtn = bannerSuccessCloseBtn;
    this.bannerSuccessTxt = bannerSuccessTxt;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while the
    // flag below decides attachment; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.success_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessBannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break reports the first child that was absent.
    // For example, if bannerSuccessTxt is missing, the close button lookup succeeds, id becomes
    // R.id.bannerSuccessTxt, and that name appears in the message.
    missingId: {
      id = R.id.bannerSuccessCloseBtn;
      ImageView bannerSuccessCloseBtn = rootView.findViewById(id);
      if (bannerSuccessCloseBtn == null) {
        break missingId;
      }

      id = R.id.bannerSuccessTxt;
      TextView bannerSuccessTxt = rootView.findViewById(id);
      if (bannerSuccessTxt == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = rootView.findViewById(id);
      if (successIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here rather than
      // the missing-view error.
      return new SuccessBannerBinding((LinearLayout) rootView, bannerSuccessCloseBtn,
          bannerSuccessTxt, successIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
