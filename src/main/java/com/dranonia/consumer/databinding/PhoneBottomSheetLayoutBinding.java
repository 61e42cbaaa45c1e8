/*
 * Wraps the phone_bottom_sheet_layout layout, whose root is a LinearLayout, in an object holding a
 * listing-name label, a phone-number label and three LinearLayout rows: phone_call,
 * phone_call_number and phone_cancel. The root itself is also exposed as phoneBottomSheet. inflate
 * builds the layout and passes its root to bind, which looks up each child in order. The first id
 * that is absent is thrown back by name in a NullPointerException.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class PhoneBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingName;

  /**
   * This is the same object as rootView. It is taken by casting the root, and no lookup happens
   * for it.
   */
  @NonNull
  public final LinearLayout phoneBottomSheet;

  /**
   * These rows are typed as LinearLayout, so a view with this id of any other type would make the
   * lookup fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout phoneCall;

  @NonNull
  public final LinearLayout phoneCallNumber;

  @NonNull
  public final LinearLayout phoneCancel;

  @NonNull
  public final TextView phoneNumber;

  private PhoneBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listingName, @NonNull LinearLayout phoneBottomSheet,
      @NonNull LinearLayout phoneCall, @NonNull LinearLayout phoneCallNumber,
      @NonNull LinearLayout phoneCancel, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.listingName = listingName;
    this.phoneBottomSheet = phoneBottomSheet;
    this.phoneCall = phoneCall;
    this.phoneCallNumber = phoneCallNumber;
    this.phoneCancel = phoneCancel;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. attachToRoot is false so the returned view is the
    // sheet's root, and a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // listing_name is checked first, so if it is missing the NullPointerException is thrown before
    // the root is cast below.
    missingId: {
      id = R.id.listing_name;
      TextView listingName = rootView.findViewById(id);
      if (listingName == null) {
        break missingId;
      }

      // The cast is placed after the first lookup. A root of the wrong type therefore fails here
      // only when listing_name exists; otherwise the missing-id error comes first.
      LinearLayout phoneBottomSheet = (LinearLayout) rootView;

      id = R.id.phone_call;
      LinearLayout phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.phone_call_number;
      LinearLayout phoneCallNumber = rootView.findViewById(id);
      if (phoneCallNumber == null) {
        break missingId;
      }

      id = R.id.phone_cancel;
      LinearLayout phoneCancel = rootView.findViewById(id);
      if (phoneCancel == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new PhoneBottomSheetLayoutBinding((LinearLayout) rootView, listingName,
          phoneBottomSheet, phoneCall, phoneCallNumber, phoneCancel, phoneNumber);
    }
    // The saved id is turned into its resource name for the message. It names whichever of the
    // four looked-up ids was reached last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
