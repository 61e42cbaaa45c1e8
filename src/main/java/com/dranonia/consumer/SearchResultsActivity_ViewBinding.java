/*
 * Connects SearchResultsActivity to its layout after the base constructor has bound the toolbar.
 * It stores the results list, filter button, save-search check box, top bar, loading-more and
 * status views, and the collapsing toolbar in the activity's fields. It also attaches click
 * listeners that call onFilterClicked, onSaveClicked and onNewSearchClicked. unbind nulls those
 * fields, removes the three listeners, then calls the base unbind; any later call throws
 * IllegalStateException.
 */
package com.dranonia.consumer;

import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.view.EndlessRecyclerView;

public class SearchResultsActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private SearchResultsActivity target;

  /**
   * Only the three views given listeners are kept, since unbind must reach them to detach those
   * listeners.
   */
  private View filterBtnView;

  private View saveSearchBtnView;

  private View newSearchView;

  public SearchResultsActivity_ViewBinding(final SearchResultsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.results_recycler_view, "field 'recyclerView'", EndlessRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_btn, "field 'filterBtn' and method 'onFilterClicked'");
    // filterBtn is stored as a plain View, so no cast is needed; saveSearchBtn, by contrast, is
    // cast to CheckBox.
    target.filterBtn = view;
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveSearch, "field 'saveSearchBtn' and method 'onSaveClicked'");
    target.saveSearchBtn = Utils.castView(view, R.id.saveSearch, "field 'saveSearchBtn'", CheckBox.class);
    saveSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.loadingLayout = Utils.findRequiredView(source, R.id.loading_more_layout, "field 'loadingLayout'");
    target.carfoxStatusView = Utils.findRequiredView(source, R.id.carfox_status_box_header, "field 'carfoxStatusView'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.results_collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // new_search has a click handler but no activity field, so it is found untyped and kept only
    // here, for unbind.
    view = Utils.findRequiredView(source, R.id.new_search, "method 'onNewSearchClicked'");
    newSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filterBtn = null;
    target.saveSearchBtn = null;
    target.topBar = null;
    target.loadingLayout = null;
    target.carfoxStatusView = null;
    target.status = null;
    target.collapsingToolbar = null;

    // Removing the listeners stops the views from holding callbacks that reach the activity.
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
    saveSearchBtnView.setOnClickListener(null);
    saveSearchBtnView = null;
    newSearchView.setOnClickListener(null);
    newSearchView = null;

    super.unbind();
  }
}
