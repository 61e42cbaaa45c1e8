/*
 * Lets callers reach the radio button and its separate label through fields without searching the
 * tree themselves. Either inflate overload builds the view and delegates to bind. bind finds
 * radioButton and then radioTextView, and throws with the first missing id's name instead of
 * returning a partly filled binding.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * Binds view_dranonia_radio: a radio button and its label text under a LinearLayout root.
 */
public final class ViewDranoniaRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatRadioButton. The layout's view with this id must be that class or a
   * subclass, or assigning the findViewById result throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView radioTextView;

  private ViewDranoniaRadioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView radioTextView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioTextView = radioTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDranoniaRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDranoniaRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent manually after inflation, so the value passed to bind is always
    // the inflated view and never parent.
    View root = inflater.inflate(R.layout.view_dranonia_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDranoniaRadioBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      AppCompatRadioButton radioButton = rootView.findViewById(R.id.radioButton);
      if (radioButton == null) {
        id = R.id.radioButton;
        break missingId;
      }

      TextView radioTextView = rootView.findViewById(R.id.radioTextView);
      if (radioTextView == null) {
        id = R.id.radioTextView;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ViewDranoniaRadioBinding((LinearLayout) rootView, radioButton, radioTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
