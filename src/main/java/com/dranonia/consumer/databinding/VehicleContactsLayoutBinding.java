/*
 * Wraps the vehicle_contacts_layout tree, exposing call and email buttons, a divider view and the
 * LinearLayout root. inflate creates the tree, attaches it on request, and passes it to bind. bind
 * checks the children in a fixed order and throws on the first one that is absent. Callers attach
 * click handlers to callBtn and emailBtn through these fields.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehicleContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final LinearLayout contactIconsLayout;

  @NonNull
  public final Button emailBtn;

  @NonNull
  public final View verticalDivider;

  private VehicleContactsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button callBtn,
      @NonNull LinearLayout contactIconsLayout, @NonNull Button emailBtn,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.contactIconsLayout = contactIconsLayout;
    this.emailBtn = emailBtn;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.vehicle_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleContactsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If callBtn is found but emailBtn is not, id is R.id.emailBtn
    // when the break happens, so the message names the email button.
    missingId: {
      id = R.id.callBtn;
      Button callBtn = rootView.findViewById(id);
      if (callBtn == null) {
        break missingId;
      }

      // contactIconsLayout is the root cast to LinearLayout, not a separate child, so it shares
      // identity with getRoot() and never causes a missing-ID error.
      LinearLayout contactIconsLayout = (LinearLayout) rootView;

      id = R.id.emailBtn;
      Button emailBtn = rootView.findViewById(id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      // The divider is typed as a plain View, so any widget with this ID satisfies the lookup.
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new VehicleContactsLayoutBinding((LinearLayout) rootView, callBtn, contactIconsLayout,
          emailBtn, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
