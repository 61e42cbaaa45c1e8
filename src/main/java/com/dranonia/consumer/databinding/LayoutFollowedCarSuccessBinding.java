/*
 * Binds R.layout.layout_followed_car_success, a ConstraintLayout with a required icon and text.
 * Inflation always goes through bind, which fetches each child by ID in a fixed order and fails on
 * the first one absent. A returned binding therefore has both fields non-null.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class LayoutFollowedCarSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onBoardingSuccessIcon;

  @NonNull
  public final TextView onBoardingSuccessText;

  private LayoutFollowedCarSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onBoardingSuccessIcon, @NonNull TextView onBoardingSuccessText) {
    this.rootView = rootView;
    this.onBoardingSuccessIcon = onBoardingSuccessIcon;
    this.onBoardingSuccessText = onBoardingSuccessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowedCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowedCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but unattached gives the root the parent's layout parameters
    // without adding it twice; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_followed_car_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowedCarSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break reports exactly the view that was
      // missing. For example, if the icon exists but the text does not, id holds
      // R.id.onBoardingSuccessText when the block exits.
      id = R.id.onBoardingSuccessIcon;
      ImageView onBoardingSuccessIcon = rootView.findViewById(id);
      if (onBoardingSuccessIcon == null) {
        break missingId;
      }

      id = R.id.onBoardingSuccessText;
      TextView onBoardingSuccessText = rootView.findViewById(id);
      if (onBoardingSuccessText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutFollowedCarSuccessBinding((ConstraintLayout) rootView, onBoardingSuccessIcon,
          onBoardingSuccessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
