/*
 * Inflates or wraps the models-screen layout and returns typed references to three views: its root
 * FrameLayout, its included empty view (wrapped in its own EmptyViewBinding) and its
 * RecyclerViewEmptySupport list. Both inflate overloads end in bind. bind looks up each child by
 * id and throws if one is absent, so a binding exists only once every reference is non-null.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.RecyclerViewEmptySupport;

public final class FragmentModelsScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyViewBinding modelsEmptyView;

  @NonNull
  public final RecyclerViewEmptySupport modelsRecycler;

  private FragmentModelsScreenBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyViewBinding modelsEmptyView,
      @NonNull RecyclerViewEmptySupport modelsRecycler) {
    this.rootView = rootView;
    this.modelsEmptyView = modelsEmptyView;
    this.modelsRecycler = modelsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that parent only supplies layout params.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_models_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelsScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.modelsEmptyView;
      View modelsEmptyView = rootView.findViewById(id);
      if (modelsEmptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_modelsEmptyView = EmptyViewBinding.bind(modelsEmptyView);

      id = R.id.modelsRecycler;
      RecyclerViewEmptySupport modelsRecycler = rootView.findViewById(id);
      if (modelsRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type makes this throw
      // ClassCastException.
      return new FragmentModelsScreenBinding((FrameLayout) rootView, binding_modelsEmptyView,
          modelsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
