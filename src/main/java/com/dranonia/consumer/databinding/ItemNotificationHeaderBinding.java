/*
 * Binds R.layout.item_notification_header, a CardView root holding a single TextView for the
 * notification header. inflate creates the view, attaches it when asked, and passes it to bind.
 * bind finds the TextView by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ItemNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView notificationHeaderTextView;

  private ItemNotificationHeaderBinding(@NonNull CardView rootView,
      @NonNull TextView notificationHeaderTextView) {
    this.rootView = rootView;
    this.notificationHeaderTextView = notificationHeaderTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with one lookup: the only way to reach the exception is for
    // notificationHeaderTextView to be missing.
    missingId: {
      id = R.id.notificationHeaderTextView;
      TextView notificationHeaderTextView = rootView.findViewById(id);
      if (notificationHeaderTextView == null) {
        break missingId;
      }

      // The root is cast to CardView only after the lookup succeeds, so a root of another type
      // fails here with a ClassCastException.
      return new ItemNotificationHeaderBinding((CardView) rootView, notificationHeaderTextView);
    }
    // id can only hold R.id.notificationHeaderTextView at this point, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
