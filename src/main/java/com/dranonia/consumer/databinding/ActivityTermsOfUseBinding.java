/*
 * Binds the terms of use screen, whose layout needs only one child looked up by id besides its
 * CoordinatorLayout root. inflate builds the layout and passes its root to bind. bind either
 * returns a binding or throws, naming the missing id.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ActivityTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as getRoot(). It comes from the root cast, not from a findViewById lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView termsOfUseView;

  private ActivityTermsOfUseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView termsOfUseView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.termsOfUseView = termsOfUseView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    // The root cast above runs before this block. A root of the wrong type therefore throws
    // ClassCastException before termsOfUseView is looked up.
    int id;
    missingId: {
      id = R.id.termsOfUseView;
      TextView termsOfUseView = (TextView) rootView.findViewById(id);
      if (termsOfUseView == null) {
        break missingId;
      }

      return new ActivityTermsOfUseBinding((CoordinatorLayout) rootView, coordinatorLayout,
          termsOfUseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
