/*
 * Wraps the model_item layout, whose root is a ConstraintLayout, in an object holding its two
 * labels, modelCount and modelName. The root is also exposed as the public modelContainer. inflate
 * builds the layout and passes its root to bind, and bind fails with a NullPointerException naming
 * the first absent label.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ModelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind takes it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout modelContainer;

  @NonNull
  public final TextView modelCount;

  @NonNull
  public final TextView modelName;

  private ModelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout modelContainer, @NonNull TextView modelCount,
      @NonNull TextView modelName) {
    this.rootView = rootView;
    this.modelContainer = modelContainer;
    this.modelCount = modelCount;
    this.modelName = modelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back instead of the parent. Attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails immediately
    // with a ClassCastException.
    ConstraintLayout modelContainer = (ConstraintLayout) rootView;

    // A missing child breaks out with its id, which is reported below.
    int id;
    // If both labels are missing, modelCount is the one reported, because it is checked first.
    missingId: {
      id = R.id.modelCount;
      TextView modelCount = rootView.findViewById(id);
      if (modelCount == null) {
        break missingId;
      }

      id = R.id.modelName;
      TextView modelName = rootView.findViewById(id);
      if (modelName == null) {
        break missingId;
      }

      return new ModelItemBinding((ConstraintLayout) rootView, modelContainer, modelCount,
          modelName);
    }
    // The resource name of the saved id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
