/*
 * Binds R.layout.large_text_searches_header, a ConstraintLayout holding one required TextView,
 * countLabel. The inflate overloads inflate the root detached, optionally add it to the parent,
 * then hand it to bind. bind looks the view up by ID and either builds the binding or throws,
 * naming the ID that is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class LargeTextSearchesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countLabel;

  private LargeTextSearchesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countLabel) {
    this.rootView = rootView;
    this.countLabel = countLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeTextSearchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeTextSearchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_text_searches_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeTextSearchesHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // findViewById searches the root and all its descendants; on a miss, id still holds
    // R.id.countLabel for the message below.
    missingId: {
      id = R.id.countLabel;
      TextView countLabel = rootView.findViewById(id);
      if (countLabel == null) {
        break missingId;
      }

      return new LargeTextSearchesHeaderBinding((ConstraintLayout) rootView, countLabel);
    }
    // The numeric ID is turned into its full resource name, so the exception reads like
    // package:id/countLabel rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
