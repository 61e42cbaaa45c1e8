/*
 * Wraps the dialog layout that holds a single map, so callers reach the map through a typed field
 * instead of a lookup. Both inflate overloads produce the root view and hand it to bind. bind
 * finds the map by ID, casts the root to LinearLayout and builds the immutable holder. A missing
 * map raises a NullPointerException naming the ID.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.gms.maps.MapView;

/**
 * A view binding class for the "fragment_dialog_dealer_map" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class FragmentDialogDealerMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  private FragmentDialogDealerMapBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDealerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDealerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters. Attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_dealer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDealerMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentDialogDealerMapBinding((LinearLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
