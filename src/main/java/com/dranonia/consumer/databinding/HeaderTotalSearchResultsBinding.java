/*
 * Binds R.layout.header_total_search_results, a LinearLayout root holding a sort Spinner and a
 * TextView for the result count. inflate creates the view, attaches it when asked, and passes it
 * to bind. bind finds both children by ID and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class HeaderTotalSearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner sortOption;

  @NonNull
  public final TextView totalResultsCount;

  private HeaderTotalSearchResultsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner sortOption, @NonNull TextView totalResultsCount) {
    this.rootView = rootView;
    this.sortOption = sortOption;
    this.totalResultsCount = totalResultsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTotalSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTotalSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_total_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTotalSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps to the exception after it, with id still holding the ID that
    // was not found.
    missingId: {
      // Checked first, so if both children are missing the error names sortOption.
      id = R.id.sortOption;
      Spinner sortOption = rootView.findViewById(id);
      if (sortOption == null) {
        break missingId;
      }

      id = R.id.totalResultsCount;
      TextView totalResultsCount = rootView.findViewById(id);
      if (totalResultsCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with a
      // ClassCastException even when both children are present.
      return new HeaderTotalSearchResultsBinding((LinearLayout) rootView, sortOption,
          totalResultsCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
