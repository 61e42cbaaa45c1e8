/*
 * Wraps the list_item_saved_search layout, rooted at a ConstraintLayout, in an object holding ten
 * public view references, one of them the root itself. The inflate overloads create the tree and
 * delegate to bind. bind resolves each view by id in a fixed order and either returns a complete
 * binding or throws naming the first id it could not find. Two of the references are
 * ConstraintLayout Group helpers, which let callers switch the visibility of several referenced
 * views at once.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ListItemSavedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View because bind does not cast it, so any view class in the layout with this id
   * is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView; bind takes it from the root, so it needs no lookup and cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout parentLayoutSavedSearches;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final Group removeBtnGroup;

  @NonNull
  public final TextView saveSearchSuggestionText;

  @NonNull
  public final Group savedSearchItemGroup;

  @NonNull
  public final TextView searchDate;

  @NonNull
  public final TextView searchRange;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalDivider;

  private ListItemSavedSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout parentLayoutSavedSearches, @NonNull ImageView removeBtn,
      @NonNull Group removeBtnGroup, @NonNull TextView saveSearchSuggestionText,
      @NonNull Group savedSearchItemGroup, @NonNull TextView searchDate,
      @NonNull TextView searchRange, @NonNull TextView title, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.parentLayoutSavedSearches = parentLayoutSavedSearches;
    this.removeBtn = removeBtn;
    this.removeBtnGroup = removeBtnGroup;
    this.saveSearchSuggestionText = saveSearchSuggestionText;
    this.savedSearchItemGroup = savedSearchItemGroup;
    this.searchDate = searchDate;
    this.searchRange = searchRange;
    this.title = title;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container generates layout params for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here; the parent only supplies layout params, and the explicit
    // addView below attaches the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSavedSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, and the resource-name
    // step after the block turns it into the message; for example, a missing title reports a name
    // ending in id/title.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view exception below.
      ConstraintLayout parentLayoutSavedSearches = (ConstraintLayout) rootView;

      id = R.id.removeBtn;
      ImageView removeBtn = (ImageView) rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.removeBtnGroup;
      Group removeBtnGroup = (Group) rootView.findViewById(id);
      if (removeBtnGroup == null) {
        break missingId;
      }

      id = R.id.saveSearchSuggestionText;
      TextView saveSearchSuggestionText = (TextView) rootView.findViewById(id);
      if (saveSearchSuggestionText == null) {
        break missingId;
      }

      id = R.id.savedSearchItemGroup;
      Group savedSearchItemGroup = (Group) rootView.findViewById(id);
      if (savedSearchItemGroup == null) {
        break missingId;
      }

      id = R.id.searchDate;
      TextView searchDate = (TextView) rootView.findViewById(id);
      if (searchDate == null) {
        break missingId;
      }

      id = R.id.searchRange;
      TextView searchRange = (TextView) rootView.findViewById(id);
      if (searchRange == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new ListItemSavedSearchBinding((ConstraintLayout) rootView, divider,
          parentLayoutSavedSearches, removeBtn, removeBtnGroup, saveSearchSuggestionText,
          savedSearchItemGroup, searchDate, searchRange, title, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
