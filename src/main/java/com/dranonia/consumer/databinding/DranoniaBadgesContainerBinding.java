/*
 * Binds dranonia_badges_container so callers can reach its four badge TextViews without looking
 * them up repeatedly. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds each badge by ID in a fixed order and fails on the first one missing. The result keeps
 * final references to the root and the four badges.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * Holds the four badge TextViews of R.layout.dranonia_badges_container, whose root is a TableLayout.
 */
public final class DranoniaBadgesContainerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a TableLayout.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView dranoniaOwnerBadge;

  @NonNull
  public final TextView noAccidentsBadge;

  @NonNull
  public final TextView serviceRecordsBadge;

  @NonNull
  public final TextView useTypeBadge;

  private DranoniaBadgesContainerBinding(@NonNull TableLayout rootView,
      @NonNull TextView dranoniaOwnerBadge, @NonNull TextView noAccidentsBadge,
      @NonNull TextView serviceRecordsBadge, @NonNull TextView useTypeBadge) {
    this.rootView = rootView;
    this.dranoniaOwnerBadge = dranoniaOwnerBadge;
    this.noAccidentsBadge = noAccidentsBadge;
    this.serviceRecordsBadge = serviceRecordsBadge;
    this.useTypeBadge = useTypeBadge;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DranoniaBadgesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DranoniaBadgesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root, which bind needs.
    // The parent is used only for layout params.
    View root = inflater.inflate(R.layout.dranonia_badges_container, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DranoniaBadgesContainerBinding bind(@NonNull View rootView) {
    int id;
    // Badges are checked in the order owner, no accidents, service records, use type. If both
    // noAccidentsBadge and useTypeBadge are absent, the message names noAccidentsBadge.
    missingId: {
      id = R.id.dranoniaOwnerBadge;
      TextView dranoniaOwnerBadge = rootView.findViewById(id);
      if (dranoniaOwnerBadge == null) {
        break missingId;
      }

      id = R.id.noAccidentsBadge;
      TextView noAccidentsBadge = rootView.findViewById(id);
      if (noAccidentsBadge == null) {
        break missingId;
      }

      id = R.id.serviceRecordsBadge;
      TextView serviceRecordsBadge = rootView.findViewById(id);
      if (serviceRecordsBadge == null) {
        break missingId;
      }

      id = R.id.useTypeBadge;
      TextView useTypeBadge = rootView.findViewById(id);
      if (useTypeBadge == null) {
        break missingId;
      }

      // The TableLayout cast of the root runs after all four lookups, so a root of another type
      // fails here with ClassCastException.
      return new DranoniaBadgesContainerBinding((TableLayout) rootView, dranoniaOwnerBadge,
          noAccidentsBadge, serviceRecordsBadge, useTypeBadge);
    }
    // id still holds the ID whose lookup returned null, and its resource name becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
