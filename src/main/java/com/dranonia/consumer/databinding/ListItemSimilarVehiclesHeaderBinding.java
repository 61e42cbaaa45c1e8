/*
 * Binds the list_item_similar_vehicles_header layout, which is a single TextView, exposing it both
 * as the root and as sendMessageAgainLabel. bind performs no id lookups and only checks and casts
 * the root.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

import java.util.Objects;

public final class ListItemSimilarVehiclesHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root itself, so setting its text changes the whole item view.
   */
  @NonNull
  public final TextView sendMessageAgainLabel;

  private ListItemSimilarVehiclesHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView sendMessageAgainLabel) {
    this.rootView = rootView;
    this.sendMessageAgainLabel = sendMessageAgainLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimilarVehiclesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimilarVehiclesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_similar_vehicles_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimilarVehiclesHeaderBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; a root of another view type instead fails the
    // TextView cast on the next line.
    Objects.requireNonNull(rootView, "rootView");

    TextView sendMessageAgainLabel = (TextView) rootView;
    return new ListItemSimilarVehiclesHeaderBinding((TextView) rootView, sendMessageAgainLabel);
  }
}
