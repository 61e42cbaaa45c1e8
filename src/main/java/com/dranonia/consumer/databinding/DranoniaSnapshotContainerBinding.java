/*
 * Binds dranonia_snapshot_container, whose root is a CardView, to typed references for its title,
 * loading text, row container, report button and a ConstraintLayout. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up all five children by ID in a fixed order and
 * throws on the first one missing. The root is cast to CardView only once every lookup has passed.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * Holds the title, loading text, rows container and report button of
 * R.layout.dranonia_snapshot_container. The root is a CardView.
 */
public final class DranoniaSnapshotContainerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView; unlike some sibling bindings, the root is not also
   * published as a field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dranoniaSnapshotTitle;

  /**
   * Typed as ConstraintLayout, so the view with ID linearLayout in the layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView loadingSnapshot;

  @NonNull
  public final LinearLayout snapshotRows;

  @NonNull
  public final Button vhrReportButton;

  private DranoniaSnapshotContainerBinding(@NonNull CardView rootView,
      @NonNull TextView dranoniaSnapshotTitle, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView loadingSnapshot, @NonNull LinearLayout snapshotRows,
      @NonNull Button vhrReportButton) {
    this.rootView = rootView;
    this.dranoniaSnapshotTitle = dranoniaSnapshotTitle;
    this.linearLayout = linearLayout;
    this.loadingSnapshot = loadingSnapshot;
    this.snapshotRows = snapshotRows;
    this.vhrReportButton = vhrReportButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DranoniaSnapshotContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DranoniaSnapshotContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root, rather than the parent, as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.dranonia_snapshot_container, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DranoniaSnapshotContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as title, linearLayout, loading text, rows, then button. The first null lookup
    // ends the block, and only that ID is reported.
    missingId: {
      id = R.id.dranoniaSnapshotTitle;
      TextView dranoniaSnapshotTitle = rootView.findViewById(id);
      if (dranoniaSnapshotTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingSnapshot;
      TextView loadingSnapshot = rootView.findViewById(id);
      if (loadingSnapshot == null) {
        break missingId;
      }

      id = R.id.snapshotRows;
      LinearLayout snapshotRows = rootView.findViewById(id);
      if (snapshotRows == null) {
        break missingId;
      }

      id = R.id.vhrReportButton;
      Button vhrReportButton = rootView.findViewById(id);
      if (vhrReportButton == null) {
        break missingId;
      }

      // The CardView cast happens only after all five lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new DranoniaSnapshotContainerBinding((CardView) rootView, dranoniaSnapshotTitle,
          linearLayout, loadingSnapshot, snapshotRows, vhrReportButton);
    }
    // Converts the failing ID, still held in id, into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
