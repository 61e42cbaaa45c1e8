/*
 * Binds the description_layout tree, whose root is an ExpandableTextView from a third-party
 * library, to typed fields. inflate creates the tree and calls bind. bind requires the
 * expand_collapse button and the expandable_text view and reuses the root as
 * sellerDescriptionView. It throws a NullPointerException naming the first id it cannot find.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class DescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ExpandableTextView rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ExpandableTextView sellerDescriptionView;

  private DescriptionLayoutBinding(@NonNull ExpandableTextView rootView,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
      @NonNull ExpandableTextView sellerDescriptionView) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.sellerDescriptionView = sellerDescriptionView;
  }

  @Override
  @NonNull
  public ExpandableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing only expand_collapse is
      // reported.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; a root of another type makes this cast throw
      // ClassCastException.
      ExpandableTextView sellerDescriptionView = (ExpandableTextView) rootView;

      return new DescriptionLayoutBinding((ExpandableTextView) rootView, expandCollapse,
          expandableText, sellerDescriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
