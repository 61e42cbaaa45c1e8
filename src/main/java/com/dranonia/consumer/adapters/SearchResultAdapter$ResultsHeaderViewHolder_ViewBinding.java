/*
 * Connects the results header row's sort spinner and total count text to the holder's fields, and
 * releases them on unbind.
 */
package com.dranonia.consumer.adapters;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class SearchResultAdapter$ResultsHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.ResultsHeaderViewHolder target;

  public SearchResultAdapter$ResultsHeaderViewHolder_ViewBinding(
      SearchResultAdapter.ResultsHeaderViewHolder target, View source) {
    this.target = target;

    // Both views must exist in the inflated header layout with the expected types, or the lookup
    // throws while the holder is being built.
    target.sortOptionSpinner = Utils.findRequiredViewAsType(source, R.id.sort_options, "field 'sortOptionSpinner'", Spinner.class);
    target.totalResultsCount = Utils.findRequiredViewAsType(source, R.id.total_results_count, "field 'totalResultsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.ResultsHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind throw instead of passing
    // silently.
    this.target = null;

    target.sortOptionSpinner = null;
    target.totalResultsCount = null;
  }
}
