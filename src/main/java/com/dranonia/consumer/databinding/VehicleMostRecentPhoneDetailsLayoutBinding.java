/*
 * Binds vehicle_most_recent_phone_details_layout, a ConstraintLayout holding two TextViews, to
 * typed fields. Callers either inflate, which always runs bind on the new root, or call bind on an
 * existing view. bind looks up each child in a fixed order and either returns a complete binding
 * or throws, so a returned object never has a null field.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class VehicleMostRecentPhoneDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageDealerMostRecentFollowed;

  @NonNull
  public final TextView phoneDealerMostRecentFollowed;

  private VehicleMostRecentPhoneDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageDealerMostRecentFollowed,
      @NonNull TextView phoneDealerMostRecentFollowed) {
    this.rootView = rootView;
    this.messageDealerMostRecentFollowed = messageDealerMostRecentFollowed;
    this.phoneDealerMostRecentFollowed = phoneDealerMostRecentFollowed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleMostRecentPhoneDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleMostRecentPhoneDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_most_recent_phone_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleMostRecentPhoneDetailsLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      TextView messageDealerMostRecentFollowed = rootView.findViewById(R.id.messageDealerMostRecentFollowed);
      if (messageDealerMostRecentFollowed == null) {
        id = R.id.messageDealerMostRecentFollowed;
        break missingId;
      }

      // Reached only when the message view was found. If both are missing, the error names
      // messageDealerMostRecentFollowed, because the first failed lookup breaks out.
      TextView phoneDealerMostRecentFollowed = rootView.findViewById(R.id.phoneDealerMostRecentFollowed);
      if (phoneDealerMostRecentFollowed == null) {
        id = R.id.phoneDealerMostRecentFollowed;
        break missingId;
      }

      return new VehicleMostRecentPhoneDetailsLayoutBinding((ConstraintLayout) rootView,
          messageDealerMostRecentFollowed, phoneDealerMostRecentFollowed);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
