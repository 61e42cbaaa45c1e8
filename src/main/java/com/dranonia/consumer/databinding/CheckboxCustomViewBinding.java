/*
 * Binds checkbox_custom_view, whose root is a RelativeLayout, to typed references for its filter
 * checkbox and badge text. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the two children by ID and throws if either one is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class CheckboxCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterBadge;

  @NonNull
  public final CheckBox filterCheckbox;

  private CheckboxCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterBadge, @NonNull CheckBox filterCheckbox) {
    this.rootView = rootView;
    this.filterBadge = filterBadge;
    this.filterCheckbox = filterCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root, not the parent, as the view handed to
    // bind. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.checkbox_custom_view, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // filterBadge is checked before filterCheckbox, so when both are missing the error names
    // filterBadge.
    missingId: {
      id = R.id.filterBadge;
      TextView filterBadge = rootView.findViewById(id);
      if (filterBadge == null) {
        break missingId;
      }

      id = R.id.filterCheckbox;
      CheckBox filterCheckbox = rootView.findViewById(id);
      if (filterCheckbox == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new CheckboxCustomViewBinding((RelativeLayout) rootView, filterBadge, filterCheckbox);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
