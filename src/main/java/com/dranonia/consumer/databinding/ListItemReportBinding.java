/*
 * Wraps the list_item_report layout in an object that holds direct references to its root
 * LinearLayout and four named children. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and builds the binding only when all of them are found.
 * bind also works alone on a tree inflated elsewhere.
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

public final class ListItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expirationDate;

  /**
   * Same object as the root: bind casts the root view rather than searching for a child.
   */
  @NonNull
  public final LinearLayout listItemReportContainer;

  @NonNull
  public final LinearLayout reportDetails;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView reportVin;

  private ListItemReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expirationDate, @NonNull LinearLayout listItemReportContainer,
      @NonNull LinearLayout reportDetails, @NonNull TextView reportName,
      @NonNull TextView reportVin) {
    this.rootView = rootView;
    this.expirationDate = expirationDate;
    this.listItemReportContainer = listItemReportContainer;
    this.reportDetails = reportDetails;
    this.reportName = reportName;
    this.reportVin = reportVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params for the root
    // without adding it; addView then attaches the root only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the id that was not found; lookups
    // run in this order, so only the first missing view is named.
    missingId: {
      id = R.id.expirationDate;
      TextView expirationDate = (TextView) rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      LinearLayout listItemReportContainer = (LinearLayout) rootView;

      id = R.id.reportDetails;
      LinearLayout reportDetails = (LinearLayout) rootView.findViewById(id);
      if (reportDetails == null) {
        break missingId;
      }

      id = R.id.reportName;
      TextView reportName = (TextView) rootView.findViewById(id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.reportVin;
      TextView reportVin = (TextView) rootView.findViewById(id);
      if (reportVin == null) {
        break missingId;
      }

      return new ListItemReportBinding((LinearLayout) rootView, expirationDate,
          listItemReportContainer, reportDetails, reportName, reportVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
