/*
 * Binds the srp_searches_empty_view layout, an icon, two TextViews and a Button, whose content is
 * placed straight into a caller's ViewGroup. The single inflate overload requires that parent,
 * attaches the content to it, and binds against it, so getRoot() returns the parent. bind finds
 * the four children by id in order and throws, naming the first one not found.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class SrpSearchesEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final TextView emptyViewInfo;

  @NonNull
  public final TextView srpEmptyViewLabel;

  @NonNull
  public final Button srpStartSearchBtn;

  private SrpSearchesEmptyViewBinding(@NonNull View rootView, @NonNull ImageView emptyViewIcon,
      @NonNull TextView emptyViewInfo, @NonNull TextView srpEmptyViewLabel,
      @NonNull Button srpStartSearchBtn) {
    this.rootView = rootView;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewInfo = emptyViewInfo;
    this.srpEmptyViewLabel = srpEmptyViewLabel;
    this.srpStartSearchBtn = srpStartSearchBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrpSearchesEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the content is attached straight into it and bind
    // would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.srp_searches_empty_view, parent);
    // bind searches the whole parent, so the children are looked up among anything parent already
    // held as well as the new content.
    return bind(parent);
  }

  @NonNull
  public static SrpSearchesEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyViewIcon;
      ImageView emptyViewIcon = rootView.findViewById(id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.emptyViewInfo;
      TextView emptyViewInfo = rootView.findViewById(id);
      if (emptyViewInfo == null) {
        break missingId;
      }

      id = R.id.srpEmptyViewLabel;
      TextView srpEmptyViewLabel = rootView.findViewById(id);
      if (srpEmptyViewLabel == null) {
        break missingId;
      }

      id = R.id.srpStartSearchBtn;
      Button srpStartSearchBtn = rootView.findViewById(id);
      if (srpStartSearchBtn == null) {
        break missingId;
      }

      // rootView is kept uncast, since it may be any view the caller passed to bind.
      return new SrpSearchesEmptyViewBinding(rootView, emptyViewIcon, emptyViewInfo,
          srpEmptyViewLabel, srpStartSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
