/*
 * Binds the three child views of R.layout.fragment_filter_facets (a button, a LinearLayout
 * container and an included empty view) to typed fields, with the FrameLayout root available
 * through getRoot. Both inflate variants end in bind. bind looks up each id in order and wraps the
 * included empty view in EmptyViewBinding. It either returns a full binding or throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentFilterFacetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout facetsContainer;

  /**
   * Stores the nested binding, not the raw view found by R.id.filterFacetsEmptyView.
   */
  @NonNull
  public final EmptyViewBinding filterFacetsEmptyView;

  private FragmentFilterFacetsBinding(@NonNull FrameLayout rootView, @NonNull Button btnDone,
      @NonNull LinearLayout facetsContainer, @NonNull EmptyViewBinding filterFacetsEmptyView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.facetsContainer = facetsContainer;
    this.filterFacetsEmptyView = filterFacetsEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterFacetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the new tree is neither attached nor
    // given a container for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterFacetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_facets, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterFacetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is btnDone, facetsContainer, filterFacetsEmptyView; when several are absent, the
    // message names the earliest.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.facetsContainer;
      LinearLayout facetsContainer = rootView.findViewById(id);
      if (facetsContainer == null) {
        break missingId;
      }

      id = R.id.filterFacetsEmptyView;
      View filterFacetsEmptyView = rootView.findViewById(id);
      if (filterFacetsEmptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_filterFacetsEmptyView = EmptyViewBinding.bind(filterFacetsEmptyView);

      // Throws ClassCastException if the inflated or supplied root is not a FrameLayout.
      return new FragmentFilterFacetsBinding((FrameLayout) rootView, btnDone, facetsContainer,
          binding_filterFacetsEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
