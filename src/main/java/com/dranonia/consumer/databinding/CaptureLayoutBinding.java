/*
 * Wraps an inflated capture_layout view tree and exposes its camera preview, overlay surface,
 * flash controls and header and footer containers as typed fields. Both inflate overloads inflate
 * the layout and then call bind. A caller holding an already-inflated root can call bind directly.
 * bind looks up each required child once and throws if any is absent. The binding stores the
 * references found at bind time, and nothing is looked up again later.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class CaptureLayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind also publishes the same object as
   * scannerTransparentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraFlashButton;

  @NonNull
  public final ConstraintLayout dranoniaLogo;

  @NonNull
  public final ImageView flashIconImageView;

  @NonNull
  public final SurfaceView overlay;

  @NonNull
  public final PreviewView previewViewWindow;

  @NonNull
  public final ConstraintLayout scannerTransparentFooterConstraintLayout;

  @NonNull
  public final TextView scannerTransparentHeader;

  @NonNull
  public final ConstraintLayout scannerTransparentHeaderConstraintLayout;

  /**
   * Not a child found by ID: bind assigns the root view itself here, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout scannerTransparentLayout;

  private CaptureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraFlashButton, @NonNull ConstraintLayout dranoniaLogo,
      @NonNull ImageView flashIconImageView, @NonNull SurfaceView overlay,
      @NonNull PreviewView previewViewWindow,
      @NonNull ConstraintLayout scannerTransparentFooterConstraintLayout,
      @NonNull TextView scannerTransparentHeader,
      @NonNull ConstraintLayout scannerTransparentHeaderConstraintLayout,
      @NonNull ConstraintLayout scannerTransparentLayout) {
    this.rootView = rootView;
    this.cameraFlashButton = cameraFlashButton;
    this.dranoniaLogo = dranoniaLogo;
    this.flashIconImageView = flashIconImageView;
    this.overlay = overlay;
    this.previewViewWindow = previewViewWindow;
    this.scannerTransparentFooterConstraintLayout = scannerTransparentFooterConstraintLayout;
    this.scannerTransparentHeader = scannerTransparentHeader;
    this.scannerTransparentHeaderConstraintLayout = scannerTransparentHeaderConstraintLayout;
    this.scannerTransparentLayout = scannerTransparentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attaching is left to
    // the next step, so that bind receives the inflated root rather than the parent, which inflate
    // returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.capture_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Lookups run in declaration order, and the first null breaks out of this block. When several
    // views are absent, only the first one is reported.
    missingId: {
      id = R.id.cameraFlashButton;
      ConstraintLayout cameraFlashButton = rootView.findViewById(id);
      if (cameraFlashButton == null) {
        break missingId;
      }

      id = R.id.dranoniaLogo;
      ConstraintLayout dranoniaLogo = rootView.findViewById(id);
      if (dranoniaLogo == null) {
        break missingId;
      }

      id = R.id.flashIconImageView;
      ImageView flashIconImageView = rootView.findViewById(id);
      if (flashIconImageView == null) {
        break missingId;
      }

      id = R.id.overlay;
      SurfaceView overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.previewViewWindow;
      PreviewView previewViewWindow = rootView.findViewById(id);
      if (previewViewWindow == null) {
        break missingId;
      }

      id = R.id.scannerTransparentFooterConstraintLayout;
      ConstraintLayout scannerTransparentFooterConstraintLayout = rootView.findViewById(id);
      if (scannerTransparentFooterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.scannerTransparentHeader;
      TextView scannerTransparentHeader = rootView.findViewById(id);
      if (scannerTransparentHeader == null) {
        break missingId;
      }

      id = R.id.scannerTransparentHeaderConstraintLayout;
      ConstraintLayout scannerTransparentHeaderConstraintLayout = rootView.findViewById(id);
      if (scannerTransparentHeaderConstraintLayout == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself. The cast runs only after all
      // eight child lookups succeed, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only at that point.
      ConstraintLayout scannerTransparentLayout = (ConstraintLayout) rootView;

      // The root is cast again here, which cannot fail because the same cast on the line above has
      // already passed.
      return new CaptureLayoutBinding((ConstraintLayout) rootView, cameraFlashButton, dranoniaLogo,
          flashIconImageView, overlay, previewViewWindow,
          scannerTransparentFooterConstraintLayout, scannerTransparentHeader,
          scannerTransparentHeaderConstraintLayout, scannerTransparentLayout);
    }
    // Reached only through a break. The numeric ID is turned into its resource name in
    // package:type/entry form, so a missing overlay produces a message ending in the full name of
    // R.id.overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
