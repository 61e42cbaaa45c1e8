/*
 * Binds one body-type list item, a RelativeLayout holding a logo image, a name label and a
 * selection checkbox. inflate loads the item layout and then calls bind. bind checks for each of
 * the three children and throws, naming the first id it could not find, if any is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class BodytypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bodyLogo;

  @NonNull
  public final TextView bodyName;

  @NonNull
  public final CheckBox selectBodyCheckBox;

  /**
   * Called only from bind once all three child views have been found.
   */
  private BodytypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bodyLogo,
      @NonNull TextView bodyName, @NonNull CheckBox selectBodyCheckBox) {
    this.rootView = rootView;
    this.bodyLogo = bodyLogo;
    this.bodyName = bodyName;
    this.selectBodyCheckBox = selectBodyCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodytypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodytypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the item's own root is returned and the parent only
    // supplies layout params. This is the usual pattern for list items, where the caller attaches
    // the view later. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bodytype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodytypeItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; a failed lookup exits the block with id still set to the
    // failed id.
    missingId: {
      id = R.id.bodyLogo;
      ImageView bodyLogo = rootView.findViewById(id);
      if (bodyLogo == null) {
        break missingId;
      }

      id = R.id.bodyName;
      TextView bodyName = rootView.findViewById(id);
      if (bodyName == null) {
        break missingId;
      }

      id = R.id.selectBodyCheckBox;
      CheckBox selectBodyCheckBox = rootView.findViewById(id);
      if (selectBodyCheckBox == null) {
        break missingId;
      }

      // The cast assumes the item layout's root is a RelativeLayout.
      return new BodytypeItemBinding((RelativeLayout) rootView, bodyLogo, bodyName,
          selectBodyCheckBox);
    }
    // Only reachable through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
