/*
 * Binds the saved_searches_empty_view layout: a ScrollView root with an icon, two TextViews, a
 * Button and an included account-access section. bind finds each child by id in order. For the
 * included section it finds the section's root view and hands it to
 * AccountAccessLayoutBinding.bind, storing the nested binding rather than the raw view. Any miss
 * ends the lookups and throws, naming the missing id.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class SavedSearchesEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final TextView emptyViewInfo;

  @NonNull
  public final TextView emptyViewLabel;

  /**
   * Nested binding for the included section; its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final AccountAccessLayoutBinding searchAccountAccessLayout;

  @NonNull
  public final Button startSearchBtn;

  private SavedSearchesEmptyViewBinding(@NonNull ScrollView rootView,
      @NonNull ImageView emptyViewIcon, @NonNull TextView emptyViewInfo,
      @NonNull TextView emptyViewLabel, @NonNull AccountAccessLayoutBinding searchAccountAccessLayout,
      @NonNull Button startSearchBtn) {
    this.rootView = rootView;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewInfo = emptyViewInfo;
    this.emptyViewLabel = emptyViewLabel;
    this.searchAccountAccessLayout = searchAccountAccessLayout;
    this.startSearchBtn = startSearchBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchesEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchesEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_searches_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchesEmptyViewBinding bind(@NonNull View rootView) {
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

      id = R.id.emptyViewLabel;
      TextView emptyViewLabel = rootView.findViewById(id);
      if (emptyViewLabel == null) {
        break missingId;
      }

      id = R.id.searchAccountAccessLayout;
      // Looked up as a plain View because only its existence is checked here; typing its contents
      // is left to the nested binding.
      View searchAccountAccessLayout = rootView.findViewById(id);
      if (searchAccountAccessLayout == null) {
        break missingId;
      }
      // The nested bind runs before startSearchBtn is looked up. Whatever it throws for the
      // included section therefore surfaces first, even if startSearchBtn is also missing.
      AccountAccessLayoutBinding binding_searchAccountAccessLayout = AccountAccessLayoutBinding.bind(searchAccountAccessLayout);

      id = R.id.startSearchBtn;
      Button startSearchBtn = rootView.findViewById(id);
      if (startSearchBtn == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after every child and the nested binding have been
      // resolved.
      return new SavedSearchesEmptyViewBinding((ScrollView) rootView, emptyViewIcon, emptyViewInfo,
          emptyViewLabel, binding_searchAccountAccessLayout, startSearchBtn);
    }
    // id still holds the last id tried, for example R.id.startSearchBtn when only the button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
