/*
 * Binds custom_view_fox_bubble, a RelativeLayout root containing a title, body text and image. The
 * root itself is exposed a second time as foxBubbleView. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the three children by ID and throws on the first one
 * missing.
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

public final class CustomViewFoxBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bubbleContent;

  @NonNull
  public final TextView bubbleTitle;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout foxBubbleView;

  @NonNull
  public final ImageView foxImg;

  private CustomViewFoxBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bubbleContent, @NonNull TextView bubbleTitle,
      @NonNull RelativeLayout foxBubbleView, @NonNull ImageView foxImg) {
    this.rootView = rootView;
    this.bubbleContent = bubbleContent;
    this.bubbleTitle = bubbleTitle;
    this.foxBubbleView = foxBubbleView;
    this.foxImg = foxImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFoxBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFoxBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.custom_view_fox_bubble, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFoxBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is bubbleContent, bubbleTitle, then foxImg, and only the first missing one is
      // reported.
      id = R.id.bubbleContent;
      TextView bubbleContent = rootView.findViewById(id);
      if (bubbleContent == null) {
        break missingId;
      }

      id = R.id.bubbleTitle;
      TextView bubbleTitle = rootView.findViewById(id);
      if (bubbleTitle == null) {
        break missingId;
      }

      // The root cast sits between the title and image lookups. A root of the wrong type therefore
      // throws ClassCastException only once both text views exist, and before foxImg is checked.
      RelativeLayout foxBubbleView = (RelativeLayout) rootView;

      id = R.id.foxImg;
      ImageView foxImg = rootView.findViewById(id);
      if (foxImg == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, because the same cast above has already passed.
      return new CustomViewFoxBubbleBinding((RelativeLayout) rootView, bubbleContent, bubbleTitle,
          foxBubbleView, foxImg);
    }
    // Turns the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
