/*
 * Sends clicks on the logout button to LogoutDialogFragment.logout through a debouncing listener,
 * and detaches that listener in unbind. The fragment has no bound fields, so there is nothing to
 * set to null.
 */
package com.dranonia.consumer.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class LogoutDialogFragment_ViewBinding implements Unbinder {
  private LogoutDialogFragment target;

  private View logoutView;

  public LogoutDialogFragment_ViewBinding(final LogoutDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    // This check reads the field directly rather than a local copy, but it keeps the same rule: a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
