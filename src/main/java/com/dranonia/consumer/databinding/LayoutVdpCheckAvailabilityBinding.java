/*
 * Binds R.layout.layout_vdp_check_availability, whose views are inflated straight into a
 * caller-supplied parent. There is therefore no detached inflate overload, and the parent itself
 * becomes the binding's root. bind then locates a card view, start and end views, and a
 * FrameLayout container for a message form, throwing with the name of the first missing ID.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class LayoutVdpCheckAvailabilityBinding implements ViewBinding {
  /**
   * Typed as plain View because, when built through inflate, it is the parent that was passed in
   * rather than an element of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View availabilityCardView;

  @NonNull
  public final View checkAvailabilityEnd;

  @NonNull
  public final View checkAvailabilityStart;

  @NonNull
  public final FrameLayout messageFormContainer;

  private LayoutVdpCheckAvailabilityBinding(@NonNull View rootView,
      @NonNull View availabilityCardView, @NonNull View checkAvailabilityEnd,
      @NonNull View checkAvailabilityStart, @NonNull FrameLayout messageFormContainer) {
    this.rootView = rootView;
    this.availabilityCardView = availabilityCardView;
    this.checkAvailabilityEnd = checkAvailabilityEnd;
    this.checkAvailabilityStart = checkAvailabilityStart;
    this.messageFormContainer = messageFormContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVdpCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it and it is then searched; a
    // null parent stops here before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent immediately.
    inflater.inflate(R.layout.layout_vdp_check_availability, parent);
    // The parent is bound rather than the inflate result because the views now live inside parent.
    // findViewById searches its whole subtree, so views with the same IDs already in parent could
    // be matched first.
    return bind(parent);
  }

  @NonNull
  public static LayoutVdpCheckAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order (card, end, start, container), and id is updated before
      // each so the error names the first absent view.
      id = R.id.availabilityCardView;
      View availabilityCardView = rootView.findViewById(id);
      if (availabilityCardView == null) {
        break missingId;
      }

      id = R.id.checkAvailabilityEnd;
      View checkAvailabilityEnd = rootView.findViewById(id);
      if (checkAvailabilityEnd == null) {
        break missingId;
      }

      id = R.id.checkAvailabilityStart;
      View checkAvailabilityStart = rootView.findViewById(id);
      if (checkAvailabilityStart == null) {
        break missingId;
      }

      id = R.id.messageFormContainer;
      FrameLayout messageFormContainer = rootView.findViewById(id);
      if (messageFormContainer == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new LayoutVdpCheckAvailabilityBinding(rootView, availabilityCardView,
          checkAvailabilityEnd, checkAvailabilityStart, messageFormContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
