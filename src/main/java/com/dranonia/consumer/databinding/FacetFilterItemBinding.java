/*
 * Binds the facet_filter_item layout, a ConstraintLayout root holding a facet name, a CheckBox and
 * an item count, into a ViewBinding. inflate creates the tree and passes it to bind, which looks
 * up the three children by id in that order. The first missing one aborts the labelled block, and
 * its resource name goes into a NullPointerException. Otherwise all three end up in final public
 * fields.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class FacetFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView facetName;

  @NonNull
  public final CheckBox filterCheckbox;

  @NonNull
  public final TextView itemsCount;

  private FacetFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView facetName,
      @NonNull CheckBox filterCheckbox, @NonNull TextView itemsCount) {
    this.rootView = rootView;
    this.facetName = facetName;
    this.filterCheckbox = filterCheckbox;
    this.itemsCount = itemsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacetFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacetFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. With attachToParent true the view is added to parent below, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.facet_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacetFilterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.facetName;
      TextView facetName = rootView.findViewById(id);
      if (facetName == null) {
        break missingId;
      }

      id = R.id.filterCheckbox;
      // findViewById returns its generic type through an unchecked cast. A view with this id that
      // is not a CheckBox therefore throws ClassCastException on this assignment rather than
      // returning null.
      CheckBox filterCheckbox = rootView.findViewById(id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.itemsCount;
      TextView itemsCount = rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      return new FacetFilterItemBinding((ConstraintLayout) rootView, facetName, filterCheckbox,
          itemsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
