/*
 * Gives typed access to the continue button and the image of the push notification opt-in dialog
 * layout. Callers either inflate the layout, optionally adding it to a parent, or pass an existing
 * root to bind. Both routes end in bind, which resolves the two views by ID and fails fast with a
 * NullPointerException naming whichever is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * A view binding class for the "fragment_dialog_opt_in_push_notification" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class FragmentDialogOptInPushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView notificationPopUpImage;

  private FragmentDialogOptInPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView notificationPopUpImage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.notificationPopUpImage = notificationPopUpImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOptInPushNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOptInPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_opt_in_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOptInPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return at its end or by a break. A break leaves id
    // set to the view that was not found, for example notification_pop_up_image when only the
    // button exists.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.notification_pop_up_image;
      ImageView notificationPopUpImage = rootView.findViewById(id);
      if (notificationPopUpImage == null) {
        break missingId;
      }

      return new FragmentDialogOptInPushNotificationBinding((LinearLayout) rootView, btnContinue,
          notificationPopUpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
