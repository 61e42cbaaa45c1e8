/*
 * Holds typed references to the seven children of the application update screen's ConstraintLayout
 * root, including two Guideline views, an upgrade button and a text view. inflate builds the
 * layout and hands its root to bind. bind looks up each child by id in declaration order and
 * returns a binding only if all seven are present. Otherwise it throws NullPointerException with
 * the resource name of the first missing child. Unlike some bindings in this package, no field
 * here is the root itself.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ActivityUpdateApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Guidelines are views in the hierarchy, so they are found and checked like any other child,
   * even though they draw nothing.
   */
  @NonNull
  public final Guideline guidelineButtons;

  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView newerVersionTextView;

  @NonNull
  public final Button upgradeBtn;

  private ActivityUpdateApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull Guideline guidelineButtons,
      @NonNull Guideline guidelineImage, @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull TextView newerVersionTextView, @NonNull Button upgradeBtn) {
    this.rootView = rootView;
    this.content = content;
    this.guidelineButtons = guidelineButtons;
    this.guidelineImage = guidelineImage;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.newerVersionTextView = newerVersionTextView;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. When attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateApplicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order of lookups decides which id is reported when several views are absent, since only
    // the first failure is named. For example, if both imageView and upgradeBtn are missing, the
    // error reports imageView.
    missingId: {
      id = R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guidelineButtons;
      Guideline guidelineButtons = (Guideline) rootView.findViewById(id);
      if (guidelineButtons == null) {
        break missingId;
      }

      id = R.id.guidelineImage;
      Guideline guidelineImage = (Guideline) rootView.findViewById(id);
      if (guidelineImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.newerVersionTextView;
      TextView newerVersionTextView = (TextView) rootView.findViewById(id);
      if (newerVersionTextView == null) {
        break missingId;
      }

      // The id is spelled upgrade_btn, while the field is upgradeBtn, so the field name does not
      // follow the id's spelling.
      id = R.id.upgrade_btn;
      Button upgradeBtn = (Button) rootView.findViewById(id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // passes every check and then throws ClassCastException.
      return new ActivityUpdateApplicationBinding((ConstraintLayout) rootView, content,
          guidelineButtons, guidelineImage, imageView, imageView3, newerVersionTextView, upgradeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
