/*
 * Provides typed references to the dialog_reset_filter layout: a title, a message, and cancel and
 * discard buttons inside a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind checks the four views by id one after another and only then constructs the binding.
 * If one is missing, its resource name is thrown in a NullPointerException.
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

public final class DialogResetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button discardButton;

  private DialogResetFilterBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull Button discardButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.discardButton = discardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reset_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose ids match; the root must be a LinearLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static DialogResetFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancelButton id name is also used by the filter picker dialog; findViewById searches
      // only within rootView, so the two layouts do not clash.
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.discardButton;
      Button discardButton = rootView.findViewById(id);
      if (discardButton == null) {
        break missingId;
      }

      return new DialogResetFilterBinding((LinearLayout) rootView, cancelButton, dialogMessage,
          dialogTitle, discardButton);
    }
    // Only reached after a break, so id is the lookup that returned null, for example
    // R.id.dialogTitle when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
