/*
 * Binds the web view, progress bar and toolbar of ReportHtmlActivity from the inflated layout and
 * resolves the progress bar colour. unbind clears the three view fields, leaves the colour as it
 * is, and throws if called twice.
 */
package com.dranonia.consumer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

public class ReportHtmlActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private ReportHtmlActivity target;

  public ReportHtmlActivity_ViewBinding(ReportHtmlActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    Context context = source.getContext();
    // Resolved with the source view's context into a colour int, so the activity receives a ready
    // value rather than a resource id.
    target.progressBarColor = ContextCompat.getColor(context, R.color.uclRed);
  }

  @Override
  public void unbind() {
    ReportHtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.toolbar = null;

    super.unbind();
  }
}
