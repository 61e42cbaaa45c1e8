/*
 * Connects RunReportsActivity to its layout. The base constructor first binds the toolbar; this
 * one then finds both buttons and the fox bubble view by id, stores them in the activity's fields,
 * and attaches listeners that call the activity's click and long-click handlers. unbind nulls
 * those fields, detaches the listeners from the views it kept, then lets the base clear the
 * toolbar; a second unbind call throws.
 */
package com.dranonia.consumer;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.view.FoxBubbleCustomView;

public class RunReportsActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private RunReportsActivity target;

  /**
   * The views that received listeners are kept here so unbind can still detach them after the
   * activity's fields are nulled.
   */
  private View leftBtnView;

  private View rightBtnView;

  private View foxView;

  public RunReportsActivity_ViewBinding(final RunReportsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted text names the field and method that need this view, and appears in the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onLeftBtnClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", Button.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onRightBtnClick'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightBtnClick();
      }
    });
    target.foxBubbleView = Utils.findRequiredViewAsType(source, R.id.fox_bubble_view, "field 'foxBubbleView'", FoxBubbleCustomView.class);
    view = Utils.findRequiredView(source, R.id.fox_image, "method 'onFoxLongClick'");
    foxView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onFoxLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    RunReportsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the null check above.
    this.target = null;

    target.leftBtn = null;
    target.rightBtn = null;
    target.foxBubbleView = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    foxView.setOnLongClickListener(null);
    foxView = null;

    super.unbind();
  }
}
