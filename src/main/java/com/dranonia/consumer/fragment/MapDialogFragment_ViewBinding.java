/*
 * Finds the dialog's MapView by id and assigns it to MapDialogFragment.map; unbind sets that field
 * back to null and throws if it is called twice.
 */
package com.dranonia.consumer.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;
import com.google.android.gms.maps.MapView;

public class MapDialogFragment_ViewBinding implements Unbinder {
  private MapDialogFragment target;

  public MapDialogFragment_ViewBinding(MapDialogFragment target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.dialog_map_view, "field 'map'", MapView.class);
  }

  @Override
  public void unbind() {
    MapDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
  }
}
