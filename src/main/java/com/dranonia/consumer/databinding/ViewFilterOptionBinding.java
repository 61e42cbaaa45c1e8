/*
 * Binds the three child views of the filter-option layout to typed fields. inflate adds that
 * layout directly into a caller's container, and bind can also be called on any existing view.
 * Both paths end in bind, which looks up each required id in turn. If one is missing, it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

import java.util.Objects;

public final class ViewFilterOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterOptionName;

  @NonNull
  public final TextView filterOptionValues;

  private ViewFilterOptionBinding(@NonNull View rootView, @NonNull ImageView filterIcon,
      @NonNull TextView filterOptionName, @NonNull TextView filterOptionValues) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterOptionName = filterOptionName;
    this.filterOptionValues = filterOptionValues;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added straight into parent and the views are then searched under it, so a null
    // parent is rejected here with a NullPointerException.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_filter_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a view is absent, the exception reports that
      // specific id.
      id = R.id.filterIcon;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterOptionName;
      TextView filterOptionName = rootView.findViewById(id);
      if (filterOptionName == null) {
        break missingId;
      }

      id = R.id.filterOptionValues;
      TextView filterOptionValues = rootView.findViewById(id);
      if (filterOptionValues == null) {
        break missingId;
      }

      return new ViewFilterOptionBinding(rootView, filterIcon, filterOptionName,
          filterOptionValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
