/*
 * Binds fragment_body_type_screen, a FrameLayout root that holds an included empty-state layout, a
 * RecyclerView and a done button. inflate creates the view tree and hands it to bind. bind looks
 * up each child by ID in a fixed order, stops at the first one missing and reports it by resource
 * name. Otherwise it builds an instance whose fields all point into that one tree.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * View binding for {@code fragment_body_type_screen.xml}.
 */
public final class FragmentBodyTypeScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included layout: EmptyViewBinding.bind builds it from the view found under
   * bodyTypeEmptyView, so this field is not the raw view.
   */
  @NonNull
  public final EmptyViewBinding bodyTypeEmptyView;

  @NonNull
  public final RecyclerView bodyTypeRecycler;

  @NonNull
  public final Button btnDoneBodyTypes;

  private FragmentBodyTypeScreenBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyViewBinding bodyTypeEmptyView, @NonNull RecyclerView bodyTypeRecycler,
      @NonNull Button btnDoneBodyTypes) {
    this.rootView = rootView;
    this.bodyTypeEmptyView = bodyTypeEmptyView;
    this.bodyTypeRecycler = bodyTypeRecycler;
    this.btnDoneBodyTypes = btnDoneBodyTypes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyTypeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyTypeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_body_type_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyTypeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyTypeEmptyView;
      View bodyTypeEmptyView = rootView.findViewById(R.id.bodyTypeEmptyView);
      if (bodyTypeEmptyView == null) {
        break missingId;
      }
      // Only reached once the include root is known to exist, so the nested bind never receives
      // null.
      EmptyViewBinding binding_bodyTypeEmptyView = EmptyViewBinding.bind(bodyTypeEmptyView);

      id = R.id.bodyTypeRecycler;
      RecyclerView bodyTypeRecycler = rootView.findViewById(R.id.bodyTypeRecycler);
      if (bodyTypeRecycler == null) {
        break missingId;
      }

      id = R.id.btnDoneBodyTypes;
      Button btnDoneBodyTypes = rootView.findViewById(R.id.btnDoneBodyTypes);
      if (btnDoneBodyTypes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentBodyTypeScreenBinding((FrameLayout) rootView, binding_bodyTypeEmptyView,
          bodyTypeRecycler, btnDoneBodyTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
