/*
 * Holds typed references to the cancel and send buttons of the email dialog layout, along with its
 * root. inflate creates the view tree and defers to bind. bind looks up each button in turn and
 * stops at the first absent one, reporting its resource name in a NullPointerException.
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

/**
 * A view binding class for the "fragment_dialog_email" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class FragmentDialogEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, assigned from the cast root in bind, so it and getRoot
   * always return the one LinearLayout.
   */
  @NonNull
  public final LinearLayout sortByDialogLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSendEmail;

  /**
   * The parameters come in a different order from the field declarations. bind passes the root
   * twice, once as rootView and once as sortByDialogLayout.
   */
  private FragmentDialogEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSendEmail,
      @NonNull LinearLayout sortByDialogLayout) {
    this.rootView = rootView;
    this.sortByDialogLayout = sortByDialogLayout;
    this.btnCancel = btnCancel;
    this.btnSendEmail = btnSendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      Button btnSendEmail = rootView.findViewById(id);
      if (btnSendEmail == null) {
        break missingId;
      }

      LinearLayout sortByDialogLayout = (LinearLayout) rootView;

      return new FragmentDialogEmailBinding((LinearLayout) rootView, btnCancel, btnSendEmail,
          sortByDialogLayout);
    }
    // This is reached only by a break, with id holding the last ID tried. getResourceName turns
    // that ID into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
