package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * A view binding class for the "activity_my_reports" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class ActivityMyReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressWheel;

  @NonNull
  public final RecyclerView reportList;

  private ActivityMyReportsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressWheel, @NonNull RecyclerView reportList) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
    this.reportList = reportList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressWheel;
      ProgressBar progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.reportList;
      RecyclerView reportList = rootView.findViewById(id);
      if (reportList == null) {
        break missingId;
      }

      return new ActivityMyReportsBinding((LinearLayout) rootView, progressWheel, reportList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
