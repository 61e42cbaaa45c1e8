/*
 * Binds the fragment_makes_screen layout: a RecyclerViewEmptySupport list and an included empty
 * view wrapped in an EmptyViewBinding. inflate passes the inflated root to bind. bind finds
 * makesEmptyView and then makesRecycler, and throws NullPointerException naming the first id that
 * is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.RecyclerViewEmptySupport;

public final class FragmentMakesScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding that EmptyViewBinding.bind builds from the makesEmptyView view, not the view
   * itself.
   */
  @NonNull
  public final EmptyViewBinding makesEmptyView;

  @NonNull
  public final RecyclerViewEmptySupport makesRecycler;

  private FragmentMakesScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewBinding makesEmptyView,
      @NonNull RecyclerViewEmptySupport makesRecycler) {
    this.rootView = rootView;
    this.makesEmptyView = makesEmptyView;
    this.makesRecycler = makesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_makes_screen, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakesScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // If makesRecycler is missing, the EmptyViewBinding made just before is discarded. The message
    // names makesRecycler, because id was reassigned before that lookup.
    missingId: {
      id = R.id.makesEmptyView;
      View makesEmptyView = rootView.findViewById(id);
      if (makesEmptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_makesEmptyView = EmptyViewBinding.bind(makesEmptyView);

      id = R.id.makesRecycler;
      RecyclerViewEmptySupport makesRecycler = (RecyclerViewEmptySupport) rootView.findViewById(id);
      if (makesRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is of
      // another type.
      return new FragmentMakesScreenBinding((LinearLayout) rootView, binding_makesEmptyView,
          makesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
