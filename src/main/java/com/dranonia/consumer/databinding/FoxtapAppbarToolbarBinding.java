/*
 * Wraps an inflated foxtap_appbar_toolbar layout whose root is an AppBarLayout, and exposes that
 * root, its toolbar and its toolbar icon as typed, non-null fields. Both inflate overloads lead
 * into bind. bind looks up each child by ID once and then either returns a fully populated
 * instance or throws, so a caller never holds a binding with a null field.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for {@code foxtap_appbar_toolbar.xml}.
 */
public final class FoxtapAppbarToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for a separate appbar view.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIconDranoNia;

  private FoxtapAppbarToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarIconDranoNia) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarIconDranoNia = toolbarIconDranoNia;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoxtapAppbarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoxtapAppbarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens separately below; attachToParent set to true therefore requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.foxtap_appbar_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoxtapAppbarToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppBarLayout appbar = (AppBarLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view that was missing.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarIconDranoNia;
      ImageView toolbarIconDranoNia = rootView.findViewById(R.id.toolbarIconDranoNia);
      if (toolbarIconDranoNia == null) {
        break missingId;
      }

      return new FoxtapAppbarToolbarBinding((AppBarLayout) rootView, appbar, toolbar,
          toolbarIconDranoNia);
    }
    // If the toolbar is absent, id still holds R.id.toolbar, so the message ends with that view's
    // resource name in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
