/*
 * Binds the logout dialog layout, exposing its logout button and a text view as final fields
 * beside the LinearLayout root. Construction is private, so instances come only from inflate or
 * bind. bind resolves the button first and the text view second, and the first one not found is
 * the ID named in the thrown NullPointerException.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * A view binding class for the "fragment_dialog_logout" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class FragmentDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView textView1;

  private FragmentDialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent lets the root take layout
    // parameters from that parent before it is optionally added.
    View root = inflater.inflate(R.layout.fragment_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, and this
      // happens only after both lookups succeed.
      return new FragmentDialogLogoutBinding((LinearLayout) rootView, btnLogout, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
