/*
 * Binds R.layout.header_count, a layout made of a single TextView, and exposes it both through
 * getRoot and as countLabel. inflate creates the view, attaches it only when asked, and hands it
 * to bind.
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

public final class HeaderCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView countLabel;

  private HeaderCountBinding(@NonNull TextView rootView, @NonNull TextView countLabel) {
    this.rootView = rootView;
    this.countLabel = countLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCountBinding bind(@NonNull View rootView) {
    // Explicit null check, because casting null succeeds and would otherwise store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast rather than a lookup: a root that is not a TextView fails here with a
    // ClassCastException.
    TextView countLabel = (TextView) rootView;

    return new HeaderCountBinding((TextView) rootView, countLabel);
  }
}
