/*
 * Binds the reports_fox_footer layout, whose root is a single FoxBubbleCustomView, so foxFooter
 * and getRoot() return the same object. The inflate overloads create that view and pass it to
 * bind, which only null-checks and casts it.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.FoxBubbleCustomView;

public final class ReportsFoxFooterBinding implements ViewBinding {
  @NonNull
  private final FoxBubbleCustomView rootView;

  @NonNull
  public final FoxBubbleCustomView foxFooter;

  private ReportsFoxFooterBinding(@NonNull FoxBubbleCustomView rootView,
      @NonNull FoxBubbleCustomView foxFooter) {
    this.rootView = rootView;
    this.foxFooter = foxFooter;
  }

  @Override
  @NonNull
  public FoxBubbleCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsFoxFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsFoxFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the layout params; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reports_fox_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsFoxFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    FoxBubbleCustomView foxFooter = (FoxBubbleCustomView) rootView;

    return new ReportsFoxFooterBinding((FoxBubbleCustomView) rootView, foxFooter);
  }
}
