/*
 * Binds the zipcode suggestion layout to typed fields: a ConstraintLayout root with an
 * AutoCompleteTextView, an ImageView and a TextInputLayout. inflate creates the layout and passes
 * its root to bind. bind finds three children by id and throws a NullPointerException naming the
 * first one missing. The fourth field, zipContainer, is taken from the root itself.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewZipcodeSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteLocation;

  @NonNull
  public final ImageView currentLocation;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout zipContainer;

  @NonNull
  public final TextInputLayout zipcodeLayout;

  private ViewZipcodeSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteLocation, @NonNull ImageView currentLocation,
      @NonNull ConstraintLayout zipContainer, @NonNull TextInputLayout zipcodeLayout) {
    this.rootView = rootView;
    this.autoCompleteLocation = autoCompleteLocation;
    this.currentLocation = currentLocation;
    this.zipContainer = zipContainer;
    this.zipcodeLayout = zipcodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZipcodeSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZipcodeSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params for the root without attaching it.
    // The root is added by hand only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_zipcode_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZipcodeSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.autoCompleteLocation;
      AutoCompleteTextView autoCompleteLocation = rootView.findViewById(id);
      if (autoCompleteLocation == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      ImageView currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      // The container comes from casting the root, with no lookup and no null check. Because id is
      // not updated here, a missing-view error can never name it.
      ConstraintLayout zipContainer = (ConstraintLayout) rootView;

      id = R.id.zipcodeLayout;
      TextInputLayout zipcodeLayout = rootView.findViewById(id);
      if (zipcodeLayout == null) {
        break missingId;
      }

      return new ViewZipcodeSuggestionBinding((ConstraintLayout) rootView, autoCompleteLocation,
          currentLocation, zipContainer, zipcodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
