/*
 * Binds R.layout.header_other_search_results, whose only view is a TextView root, exposed both
 * through getRoot and as headerText. inflate creates the view, attaches it to the parent only when
 * attachToParent is true, and then calls bind.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class HeaderOtherSearchResultsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  private HeaderOtherSearchResultsBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOtherSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOtherSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_other_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOtherSearchResultsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from reaching both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken by casting the root, so a root of any other type fails with a ClassCastException
    // rather than the missing-ID error used elsewhere.
    TextView headerText = (TextView) rootView;

    return new HeaderOtherSearchResultsBinding((TextView) rootView, headerText);
  }
}
