/*
 * Binds contact_button_layout, a RelativeLayout root holding a single contact TextView. Both
 * inflate paths end in bind, which needs exactly one child lookup before it builds the binding.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ContactButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomBarContactButton;

  private ContactButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomBarContactButton) {
    this.rootView = rootView;
    this.bottomBarContactButton = bottomBarContactButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.contact_button_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the only error this block can produce names
    // bottomBarContactButton.
    missingId: {
      id = R.id.bottomBarContactButton;
      TextView bottomBarContactButton = rootView.findViewById(id);
      if (bottomBarContactButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the child lookup
      // has passed.
      return new ContactButtonLayoutBinding((RelativeLayout) rootView, bottomBarContactButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
