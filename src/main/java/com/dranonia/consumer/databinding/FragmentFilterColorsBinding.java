/*
 * Gives typed access to the views of R.layout.fragment_filter_colors: a button, a LinearLayout
 * content area and an included empty view wrapped in its own binding. inflate builds the tree,
 * optionally attaches it and passes the root to bind. bind resolves each child by id, throws a
 * NullPointerException naming the first id not found, and casts the root to FrameLayout.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class FragmentFilterColorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDoneColors;

  @NonNull
  public final LinearLayout colorContent;

  /**
   * A nested binding built from the view found under R.id.filterColorsEmptyView; the included
   * layout's inner views are reached through it.
   */
  @NonNull
  public final EmptyViewBinding filterColorsEmptyView;

  private FragmentFilterColorsBinding(@NonNull FrameLayout rootView, @NonNull Button btnDoneColors,
      @NonNull LinearLayout colorContent, @NonNull EmptyViewBinding filterColorsEmptyView) {
    this.rootView = rootView;
    this.btnDoneColors = btnDoneColors;
    this.colorContent = colorContent;
    this.filterColorsEmptyView = filterColorsEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching happens
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterColorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing view's id, so the constructor is never
    // reached with a null field.
    missingId: {
      id = R.id.btnDoneColors;
      Button btnDoneColors = rootView.findViewById(id);
      if (btnDoneColors == null) {
        break missingId;
      }

      id = R.id.colorContent;
      LinearLayout colorContent = rootView.findViewById(id);
      if (colorContent == null) {
        break missingId;
      }

      id = R.id.filterColorsEmptyView;
      View filterColorsEmptyView = rootView.findViewById(id);
      if (filterColorsEmptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_filterColorsEmptyView = EmptyViewBinding.bind(filterColorsEmptyView);

      // The root is cast only here; a layout whose root is not a FrameLayout throws
      // ClassCastException.
      return new FragmentFilterColorsBinding((FrameLayout) rootView, btnDoneColors, colorContent,
          binding_filterColorsEmptyView);
    }
    // Reports the resource name rather than the raw integer, so the missing view can be found in
    // the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
