/*
 * Binds view_custom_toolbar_title, a LinearLayout holding headerTitle and headerSubtitle
 * TextViews, so code filling in both header lines gets them from one object. bind resolves
 * headerSubtitle before headerTitle and stops at the first missing one. inflate only creates the
 * root before calling that same bind.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ViewCustomToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  private ViewCustomToolbarTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent, so the layout_* attributes on the xml root
    // are not applied against a container. Use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToolbarTitleBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      TextView headerSubtitle = rootView.findViewById(R.id.headerSubtitle);
      if (headerSubtitle == null) {
        id = R.id.headerSubtitle;
        break missingId;
      }

      // If both views are absent, this line is never reached and the error names headerSubtitle.
      TextView headerTitle = rootView.findViewById(R.id.headerTitle);
      if (headerTitle == null) {
        id = R.id.headerTitle;
        break missingId;
      }

      return new ViewCustomToolbarTitleBinding((LinearLayout) rootView, headerSubtitle,
          headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
