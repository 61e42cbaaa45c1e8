/*
 * Binds R.layout.layout_vdp_cpo, whose views are inflated directly into the given parent, which
 * then serves as the binding's root. The layout provides a certified-pre-owned label, a value
 * label, an icon, a card view with start and end views, and a Group. bind requires all seven by ID
 * and throws, naming the first one not found.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class LayoutVdpCpoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, rather than a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView certifiedPreOwnedLabel;

  @NonNull
  public final View cpoCardView;

  @NonNull
  public final View cpoEnd;

  @NonNull
  public final View cpoStart;

  @NonNull
  public final TextView valueCertifiedLabel;

  @NonNull
  public final ImageView vehicleCertifiedIcon;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together; it is looked
   * up here like any other view.
   */
  @NonNull
  public final Group vehicleCpoLayout;

  private LayoutVdpCpoBinding(@NonNull View rootView, @NonNull TextView certifiedPreOwnedLabel,
      @NonNull View cpoCardView, @NonNull View cpoEnd, @NonNull View cpoStart,
      @NonNull TextView valueCertifiedLabel, @NonNull ImageView vehicleCertifiedIcon,
      @NonNull Group vehicleCpoLayout) {
    this.rootView = rootView;
    this.certifiedPreOwnedLabel = certifiedPreOwnedLabel;
    this.cpoCardView = cpoCardView;
    this.cpoEnd = cpoEnd;
    this.cpoStart = cpoStart;
    this.valueCertifiedLabel = valueCertifiedLabel;
    this.vehicleCertifiedIcon = vehicleCertifiedIcon;
    this.vehicleCpoLayout = vehicleCpoLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVdpCpoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because it is both the attach target and the
    // tree that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because inflate is called with a root and no attach flag, the layout's views are added to
    // parent right away.
    inflater.inflate(R.layout.layout_vdp_cpo, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVdpCpoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Seven required views are checked in field order. For example, if only vehicleCertifiedIcon
    // is missing, the six earlier lookups succeed and id holds R.id.vehicleCertifiedIcon when the
    // block is left.
    missingId: {
      id = R.id.certifiedPreOwnedLabel;
      TextView certifiedPreOwnedLabel = rootView.findViewById(id);
      if (certifiedPreOwnedLabel == null) {
        break missingId;
      }

      id = R.id.cpoCardView;
      View cpoCardView = rootView.findViewById(id);
      if (cpoCardView == null) {
        break missingId;
      }

      id = R.id.cpoEnd;
      View cpoEnd = rootView.findViewById(id);
      if (cpoEnd == null) {
        break missingId;
      }

      id = R.id.cpoStart;
      View cpoStart = rootView.findViewById(id);
      if (cpoStart == null) {
        break missingId;
      }

      id = R.id.valueCertifiedLabel;
      TextView valueCertifiedLabel = rootView.findViewById(id);
      if (valueCertifiedLabel == null) {
        break missingId;
      }

      id = R.id.vehicleCertifiedIcon;
      ImageView vehicleCertifiedIcon = rootView.findViewById(id);
      if (vehicleCertifiedIcon == null) {
        break missingId;
      }

      id = R.id.vehicleCpoLayout;
      Group vehicleCpoLayout = rootView.findViewById(id);
      if (vehicleCpoLayout == null) {
        break missingId;
      }

      return new LayoutVdpCpoBinding(rootView, certifiedPreOwnedLabel, cpoCardView, cpoEnd, cpoStart,
          valueCertifiedLabel, vehicleCertifiedIcon, vehicleCpoLayout);
    }
    // The resource name, rather than the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
