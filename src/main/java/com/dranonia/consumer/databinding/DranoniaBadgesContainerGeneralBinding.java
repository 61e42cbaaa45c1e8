/*
 * Binds dranonia_badges_container_general, exposing its four icon ImageViews and the root
 * LinearLayout, which is also published as iconsLayout. The inflate overloads inflate the layout
 * and hand the root to bind. bind checks the owner icon, casts the root, then checks the remaining
 * three icons, stopping at the first missing view. Every field is final, so a binding always
 * refers to the views present when bind ran.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * Holds the four icon ImageViews of R.layout.dranonia_badges_container_general. The root
 * LinearLayout is also exposed as iconsLayout.
 */
public final class DranoniaBadgesContainerGeneralBinding implements ViewBinding {
  /**
   * The same LinearLayout instance is also stored in iconsLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dranoniaOwnerIcon;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final ImageView noAccidentsIcon;

  @NonNull
  public final ImageView serviceRecordsIcon;

  @NonNull
  public final ImageView useTypeIcon;

  private DranoniaBadgesContainerGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dranoniaOwnerIcon, @NonNull LinearLayout iconsLayout,
      @NonNull ImageView noAccidentsIcon, @NonNull ImageView serviceRecordsIcon,
      @NonNull ImageView useTypeIcon) {
    this.rootView = rootView;
    this.dranoniaOwnerIcon = dranoniaOwnerIcon;
    this.iconsLayout = iconsLayout;
    this.noAccidentsIcon = noAccidentsIcon;
    this.serviceRecordsIcon = serviceRecordsIcon;
    this.useTypeIcon = useTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DranoniaBadgesContainerGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DranoniaBadgesContainerGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so that bind is given the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.dranonia_badges_container_general, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DranoniaBadgesContainerGeneralBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id set to the ID that failed.
    missingId: {
      id = R.id.dranoniaOwnerIcon;
      ImageView dranoniaOwnerIcon = rootView.findViewById(id);
      if (dranoniaOwnerIcon == null) {
        break missingId;
      }

      // iconsLayout is the root itself, not a child found by ID, so it needs no null check. The
      // cast runs after the dranoniaOwnerIcon check, so a missing first icon is reported before a
      // wrong root type.
      LinearLayout iconsLayout = (LinearLayout) rootView;

      // The three remaining icons are checked in order: no accidents, service records, use type.
      id = R.id.noAccidentsIcon;
      ImageView noAccidentsIcon = rootView.findViewById(id);
      if (noAccidentsIcon == null) {
        break missingId;
      }

      id = R.id.serviceRecordsIcon;
      ImageView serviceRecordsIcon = rootView.findViewById(id);
      if (serviceRecordsIcon == null) {
        break missingId;
      }

      id = R.id.useTypeIcon;
      ImageView useTypeIcon = rootView.findViewById(id);
      if (useTypeIcon == null) {
        break missingId;
      }

      // Casting the root again here cannot fail, because the iconsLayout cast above has already
      // succeeded.
      return new DranoniaBadgesContainerGeneralBinding((LinearLayout) rootView, dranoniaOwnerIcon,
          iconsLayout, noAccidentsIcon, serviceRecordsIcon, useTypeIcon);
    }
    // Turns the ID of the missing icon into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
