/*
 * Holds typed references to the four children of a snapshot row, so callers can set an icon, text,
 * and a damage severity icon and scale without their own lookups. bind checks them in the order
 * damage_severity_icon, damage_severity_scale, snapshot_icon, snapshot_text. A missing view stops
 * the search, and the exception carries that view's resource name. The inflate overloads only
 * create the root and optionally attach it before calling bind.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * Binds view_dranonia_snapshot_row: snapshot icon and text plus a damage severity icon and scale
 * under a ConstraintLayout root.
 */
public final class ViewDranoniaSnapshotRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView damageSeverityIcon;

  /**
   * Typed as the container itself, so callers get the LinearLayoutCompat rather than any of its
   * children.
   */
  @NonNull
  public final LinearLayoutCompat damageSeverityScale;

  @NonNull
  public final ImageView snapshotIcon;

  @NonNull
  public final TextView snapshotText;

  private ViewDranoniaSnapshotRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView damageSeverityIcon, @NonNull LinearLayoutCompat damageSeverityScale,
      @NonNull ImageView snapshotIcon, @NonNull TextView snapshotText) {
    this.rootView = rootView;
    this.damageSeverityIcon = damageSeverityIcon;
    this.damageSeverityScale = damageSeverityScale;
    this.snapshotIcon = snapshotIcon;
    this.snapshotText = snapshotText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDranoniaSnapshotRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDranoniaSnapshotRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the LinearLayout-independent root returned here is the
    // ConstraintLayout that bind casts below.
    View root = inflater.inflate(R.layout.view_dranonia_snapshot_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDranoniaSnapshotRowBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view before failing.
    int id;
    missingId: {
      ImageView damageSeverityIcon = rootView.findViewById(R.id.damage_severity_icon);
      if (damageSeverityIcon == null) {
        id = R.id.damage_severity_icon;
        break missingId;
      }

      // Found by its snake_case id while the fields use camelCase forms, so a renamed id in the
      // layout must be matched here, not in the field name.
      LinearLayoutCompat damageSeverityScale = rootView.findViewById(R.id.damage_severity_scale);
      if (damageSeverityScale == null) {
        id = R.id.damage_severity_scale;
        break missingId;
      }

      ImageView snapshotIcon = rootView.findViewById(R.id.snapshot_icon);
      if (snapshotIcon == null) {
        id = R.id.snapshot_icon;
        break missingId;
      }

      // If the first three views exist but snapshot_text does not, id is set to R.id.snapshot_text
      // and control jumps past the return to the throw below.
      TextView snapshotText = rootView.findViewById(R.id.snapshot_text);
      if (snapshotText == null) {
        id = R.id.snapshot_text;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ViewDranoniaSnapshotRowBinding((ConstraintLayout) rootView, damageSeverityIcon,
          damageSeverityScale, snapshotIcon, snapshotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
