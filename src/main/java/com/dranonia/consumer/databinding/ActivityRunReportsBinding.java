/*
 * Maps the run reports layout, rooted at a CoordinatorLayout, onto typed fields: two content
 * frames, a scroll view, the bubble view, two buttons and two text views. Both inflate overloads
 * end in bind. bind resolves the eight ids in a fixed order and throws on the first one missing;
 * otherwise it builds an instance whose fields are all non-null. Callers use getRoot() for the
 * view to install and the fields to reach the children.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.FoxBubbleCustomView;

public final class ActivityRunReportsBinding implements ViewBinding {
  /**
   * Whatever view bind received, cast to CoordinatorLayout. A root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityContent;

  @NonNull
  public final FoxBubbleCustomView foxBubbleView;

  @NonNull
  public final ScrollView fragmentLayout;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView noOfResults;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final TextView tryAgainText;

  @NonNull
  public final FrameLayout vehicleListFragment;

  /**
   * Only bind calls this, after all eight lookups have succeeded, which is why every field can be
   * declared non-null.
   */
  private ActivityRunReportsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityContent, @NonNull FoxBubbleCustomView foxBubbleView,
      @NonNull ScrollView fragmentLayout, @NonNull Button leftBtn, @NonNull TextView noOfResults,
      @NonNull Button rightBtn, @NonNull TextView tryAgainText,
      @NonNull FrameLayout vehicleListFragment) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.foxBubbleView = foxBubbleView;
    this.fragmentLayout = fragmentLayout;
    this.leftBtn = leftBtn;
    this.noOfResults = noOfResults;
    this.rightBtn = rightBtn;
    this.tryAgainText = tryAgainText;
    this.vehicleListFragment = vehicleListFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attachment happens after
    // inflation, so the value passed to bind is the inflated root. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_run_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunReportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id looked up is activity_content, spelled differently from the field. The layout must
      // define exactly that id, or bind throws naming it.
      id = R.id.activity_content;
      FrameLayout activityContent = rootView.findViewById(id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.foxBubbleView;
      FoxBubbleCustomView foxBubbleView = rootView.findViewById(id);
      if (foxBubbleView == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      ScrollView fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.noOfResults;
      TextView noOfResults = rootView.findViewById(id);
      if (noOfResults == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      Button rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tryAgainText;
      TextView tryAgainText = rootView.findViewById(id);
      if (tryAgainText == null) {
        break missingId;
      }

      id = R.id.vehicleListFragment;
      FrameLayout vehicleListFragment = rootView.findViewById(id);
      if (vehicleListFragment == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the labeled block.
      return new ActivityRunReportsBinding((CoordinatorLayout) rootView, activityContent,
          foxBubbleView, fragmentLayout, leftBtn, noOfResults, rightBtn, tryAgainText,
          vehicleListFragment);
    }
    // Converts the id of the failed lookup to its full resource name. For example, with every view
    // present except rightBtn, the first five lookups pass and the message names rightBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
