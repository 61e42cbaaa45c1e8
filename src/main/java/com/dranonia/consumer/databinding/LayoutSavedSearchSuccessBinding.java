/*
 * Binds R.layout.layout_saved_search_success, a ConstraintLayout showing a check-mark image and a
 * confirmation text. inflate creates the root detached, optionally attaches it, and passes it to
 * bind. bind finds the two required views by ID and returns a binding holding them, or throws with
 * the resource name of the first one absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class LayoutSavedSearchSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView greenCheckMarkImageView;

  @NonNull
  public final TextView searchIsSavedTextView;

  private LayoutSavedSearchSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView greenCheckMarkImageView, @NonNull TextView searchIsSavedTextView) {
    this.rootView = rootView;
    this.greenCheckMarkImageView = greenCheckMarkImageView;
    this.searchIsSavedTextView = searchIsSavedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavedSearchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavedSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root the parent's layout parameters;
    // attachToParent true then adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_saved_search_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavedSearchSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The check-mark image is looked up before the text, so if both are missing the exception
    // names greenCheckMarkImageView.
    missingId: {
      id = R.id.greenCheckMarkImageView;
      ImageView greenCheckMarkImageView = rootView.findViewById(id);
      if (greenCheckMarkImageView == null) {
        break missingId;
      }

      id = R.id.searchIsSavedTextView;
      TextView searchIsSavedTextView = rootView.findViewById(id);
      if (searchIsSavedTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new LayoutSavedSearchSuccessBinding((ConstraintLayout) rootView,
          greenCheckMarkImageView, searchIsSavedTextView);
    }
    // This line is reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
