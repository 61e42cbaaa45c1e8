/*
 * Gives typed access to the seven views of the snapshot layout. inflate attaches the layout to a
 * given container and binds that container, while bind works on any tree that already holds the
 * views. bind checks each id in a fixed order and throws naming the first view it cannot find, so
 * a returned binding always has every field set.
 */
package com.dranonia.consumer.databinding;

import com.dranonia.consumer.R;

/**
 * view binding class for the layout: res/layout/layout_vdp_snapshot.xml
 */
public final class LayoutVdpSnapshotBinding implements androidx.viewbinding.ViewBinding {
  private final android.view.View rootView;

  public final android.widget.TextView dranoniaSnapshotTitle;

  public final android.widget.TextView loadingSnapshot;

  public final android.view.View snapShotEnd;

  /**
   * Needs a CardView with this id. Another view class with the same id makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  public final androidx.cardview.widget.CardView snapShotLayout;

  public final android.view.View snapShotStart;

  /**
   * Typed as LinearLayout, so callers can add or remove child views here directly through the
   * binding.
   */
  public final android.widget.LinearLayout snapshotRows;

  /**
   * Needs a Button or a subclass of Button. A plain TextView with this id fails the cast in bind.
   */
  public final android.widget.Button vhrReportButton;

  private LayoutVdpSnapshotBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull android.widget.TextView dranoniaSnapshotTitle,
      @androidx.annotation.NonNull android.widget.TextView loadingSnapshot,
      @androidx.annotation.NonNull android.view.View snapShotEnd,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView snapShotLayout,
      @androidx.annotation.NonNull android.view.View snapShotStart,
      @androidx.annotation.NonNull android.widget.LinearLayout snapshotRows,
      @androidx.annotation.NonNull android.widget.Button vhrReportButton) {
    this.rootView = rootView;
    this.dranoniaSnapshotTitle = dranoniaSnapshotTitle;
    this.loadingSnapshot = loadingSnapshot;
    this.snapShotEnd = snapShotEnd;
    this.snapShotLayout = snapShotLayout;
    this.snapShotStart = snapShotStart;
    this.snapshotRows = snapshotRows;
    this.vhrReportButton = vhrReportButton;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutVdpSnapshotBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.NonNull android.view.ViewGroup parent) {
    java.util.Objects.requireNonNull(parent, "parent");
    // A non-null root makes inflate attach the views to parent, so the lookups that follow search
    // parent's whole subtree.
    inflater.inflate(R.layout.layout_vdp_snapshot, parent);
    return bind(parent);
  }

  /**
   * Finds all seven views by id anywhere under rootView. The first one missing stops the search
   * and triggers the exception below.
   */
  @androidx.annotation.NonNull
  public static LayoutVdpSnapshotBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.dranoniaSnapshotTitle;
      android.widget.TextView dranoniaSnapshotTitle = rootView.findViewById(id);
      if (dranoniaSnapshotTitle == null) {
        break missingId;
      }

      id = R.id.loadingSnapshot;
      android.widget.TextView loadingSnapshot = rootView.findViewById(id);
      if (loadingSnapshot == null) {
        break missingId;
      }

      id = R.id.snapShotEnd;
      android.view.View snapShotEnd = rootView.findViewById(id);
      if (snapShotEnd == null) {
        break missingId;
      }

      id = R.id.snapShotLayout;
      androidx.cardview.widget.CardView snapShotLayout = rootView.findViewById(id);
      if (snapShotLayout == null) {
        break missingId;
      }

      id = R.id.snapShotStart;
      android.view.View snapShotStart = rootView.findViewById(id);
      if (snapShotStart == null) {
        break missingId;
      }

      id = R.id.snapshotRows;
      android.widget.LinearLayout snapshotRows = rootView.findViewById(id);
      if (snapshotRows == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, every field is known to be non-null and the binding can be
      // built.
      id = R.id.vhrReportButton;
      android.widget.Button vhrReportButton = rootView.findViewById(id);
      if (vhrReportButton == null) {
        break missingId;
      }

      return new LayoutVdpSnapshotBinding(rootView, dranoniaSnapshotTitle, loadingSnapshot,
          snapShotEnd, snapShotLayout, snapShotStart, snapshotRows, vhrReportButton);
    }
    // Maps the failing id to its full resource name for the error text. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
