/*
 * Wraps the make_item layout, whose root is a RelativeLayout, in an object that holds its four
 * required children: a letter label, a count label, a logo image and a name label. inflate builds
 * the layout and passes its root to bind, and an existing root can be passed to bind directly.
 * bind finds each child in order, and if one is absent it throws a NullPointerException naming
 * that id.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class MakeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView makeCount;

  @NonNull
  public final ImageView makeLogo;

  @NonNull
  public final TextView makeName;

  private MakeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView letter,
      @NonNull TextView makeCount, @NonNull ImageView makeLogo, @NonNull TextView makeName) {
    this.rootView = rootView;
    this.letter = letter;
    this.makeCount = makeCount;
    this.makeLogo = makeLogo;
    this.makeName = makeName;
  }

  /**
   * The return type is narrowed to RelativeLayout so callers do not need a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned. parent is used only for layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.make_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups go letter, makeCount, makeLogo, makeName, so when several are missing the earliest
    // in that list is the one reported.
    missingId: {
      id = R.id.letter;
      TextView letter = rootView.findViewById(id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.makeCount;
      TextView makeCount = rootView.findViewById(id);
      if (makeCount == null) {
        break missingId;
      }

      id = R.id.makeLogo;
      ImageView makeLogo = rootView.findViewById(id);
      if (makeLogo == null) {
        break missingId;
      }

      id = R.id.makeName;
      TextView makeName = rootView.findViewById(id);
      if (makeName == null) {
        break missingId;
      }

      // Unlike bindings that cast the root first, this cast runs only after all four children are
      // found. A root of the wrong type therefore fails here with a ClassCastException, not
      // earlier.
      return new MakeItemBinding((RelativeLayout) rootView, letter, makeCount, makeLogo, makeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
