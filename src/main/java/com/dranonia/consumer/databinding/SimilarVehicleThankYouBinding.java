/*
 * Binds the similar_vehicle_thank_you layout, exposing nothing but its ConstraintLayout root
 * through getRoot(). Both inflate overloads build the view unattached, attach it only on request,
 * and defer to bind, which null-checks and casts the root.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class SimilarVehicleThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SimilarVehicleThankYouBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarVehicleThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarVehicleThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here yields layout params fitted to it, while false keeps the inflater from
    // attaching, so the addView below does it once.
    View root = inflater.inflate(R.layout.similar_vehicle_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarVehicleThankYouBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the cast is the only check beyond null.
    return new SimilarVehicleThankYouBinding((ConstraintLayout) rootView);
  }
}
