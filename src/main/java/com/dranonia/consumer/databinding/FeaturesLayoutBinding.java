/*
 * Binds the features_layout layout, whose root is an ExpandableTextView from the
 * expandabletextview library, into a ViewBinding. bind requires two children, an ImageButton with
 * id expand_collapse and a TextView with id expandable_text. It returns a binding once both are
 * found, and a missing one throws with its resource name.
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

public final class FeaturesLayoutBinding implements ViewBinding {
  @NonNull
  private final ExpandableTextView rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  /**
   * Holds the same object as getRoot(), taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ExpandableTextView featuresContentView;

  private FeaturesLayoutBinding(@NonNull ExpandableTextView rootView,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
      @NonNull ExpandableTextView featuresContentView) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.featuresContentView = featuresContentView;
  }

  @Override
  @NonNull
  public ExpandableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. The explicit addView attaches,
    // throwing NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.features_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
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

      // This cast runs only after both children were found, so a root of the wrong type throws
      // ClassCastException here, after the id checks.
      ExpandableTextView featuresContentView = (ExpandableTextView) rootView;

      return new FeaturesLayoutBinding((ExpandableTextView) rootView, expandCollapse, expandableText, featuresContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
