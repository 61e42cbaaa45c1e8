/*
 * Binds the two views of the fragment_look_up_vehicle_by_vin layout, go_button and
 * vin_field_layout, to typed final fields. inflate inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each id in order and throws
 * NullPointerException naming the first one that is absent.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLookUpVehicleByVinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final TextInputLayout vinFieldLayout;

  private FragmentLookUpVehicleByVinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goButton, @NonNull TextInputLayout vinFieldLayout) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.vinFieldLayout = vinFieldLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookUpVehicleByVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookUpVehicleByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout root. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_look_up_vehicle_by_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookUpVehicleByVinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // If go_button is missing, the break leaves id at R.id.go_button, so vin_field_layout is never
    // looked up and the message names go_button.
    missingId: {
      id = R.id.go_button;
      MaterialButton goButton = (MaterialButton) rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.vin_field_layout;
      TextInputLayout vinFieldLayout = (TextInputLayout) rootView.findViewById(id);
      if (vinFieldLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root view
      // has another type.
      return new FragmentLookUpVehicleByVinBinding((ConstraintLayout) rootView, goButton,
          vinFieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
