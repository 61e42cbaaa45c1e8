/*
 * Holds typed references to the views of the search results screen layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or they call bind directly on a root that is already built. bind looks
 * up each required child by id in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find. All fields are final, so the references stay tied
 * to the views found at bind time.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.EndlessRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySearchResultsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind stores this same object here and in
   * resultsMainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding for the included status layout, built by that layout's own bind from the
   * view with id carfoxStatusView, rather than holding the raw view.
   */
  @NonNull
  public final ViewCarfoxWithStatusBinding carfoxStatusView;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final Button newSearchBtn;

  @NonNull
  public final AppBarLayout resultsAppBar;

  @NonNull
  public final CollapsingToolbarLayout resultsCollapsingToolbar;

  /**
   * Not looked up by id. bind casts the root itself, so this field always refers to the same
   * object as getRoot().
   */
  @NonNull
  public final CoordinatorLayout resultsMainContent;

  @NonNull
  public final EndlessRecyclerView resultsRecycler;

  @NonNull
  public final CheckBox saveSearchBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBar;

  private ActivitySearchResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewCarfoxWithStatusBinding carfoxStatusView, @NonNull Button filterBtn,
      @NonNull LinearLayout loadingLayout, @NonNull Button newSearchBtn,
      @NonNull AppBarLayout resultsAppBar,
      @NonNull CollapsingToolbarLayout resultsCollapsingToolbar,
      @NonNull CoordinatorLayout resultsMainContent, @NonNull EndlessRecyclerView resultsRecycler,
      @NonNull CheckBox saveSearchBtn, @NonNull Toolbar toolbar, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.carfoxStatusView = carfoxStatusView;
    this.filterBtn = filterBtn;
    this.loadingLayout = loadingLayout;
    this.newSearchBtn = newSearchBtn;
    this.resultsAppBar = resultsAppBar;
    this.resultsCollapsingToolbar = resultsCollapsingToolbar;
    this.resultsMainContent = resultsMainContent;
    this.resultsRecycler = resultsRecycler;
    this.saveSearchBtn = saveSearchBtn;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding the root. The addView call below then does the attaching.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup assigns id before calling findViewById. When the block is left early, id still
    // holds the id that failed. For example, if filterBtn is absent, the break happens with id
    // equal to R.id.filterBtn and the later lookups never run.
    missingId: {
      id = R.id.carfoxStatusView;
      View carfoxStatusView = rootView.findViewById(id);
      if (carfoxStatusView == null) {
        break missingId;
      }
      // The include is bound right after its lookup succeeds, before the remaining views are
      // checked.
      ViewCarfoxWithStatusBinding binding_carfoxStatusView = ViewCarfoxWithStatusBinding.bind(carfoxStatusView);

      id = R.id.filterBtn;
      Button filterBtn = (Button) rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.newSearchBtn;
      Button newSearchBtn = (Button) rootView.findViewById(id);
      if (newSearchBtn == null) {
        break missingId;
      }

      id = R.id.resultsAppBar;
      AppBarLayout resultsAppBar = (AppBarLayout) rootView.findViewById(id);
      if (resultsAppBar == null) {
        break missingId;
      }

      id = R.id.resultsCollapsingToolbar;
      CollapsingToolbarLayout resultsCollapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (resultsCollapsingToolbar == null) {
        break missingId;
      }

      // No id check is made here. The cast throws ClassCastException if the root passed in is not
      // a CoordinatorLayout.
      CoordinatorLayout resultsMainContent = (CoordinatorLayout) rootView;

      id = R.id.resultsRecycler;
      EndlessRecyclerView resultsRecycler = (EndlessRecyclerView) rootView.findViewById(id);
      if (resultsRecycler == null) {
        break missingId;
      }

      id = R.id.saveSearchBtn;
      CheckBox saveSearchBtn = (CheckBox) rootView.findViewById(id);
      if (saveSearchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again here for the private
      // constructor.
      return new ActivitySearchResultsBinding((CoordinatorLayout) rootView, binding_carfoxStatusView,
          filterBtn, loadingLayout, newSearchBtn, resultsAppBar, resultsCollapsingToolbar,
          resultsMainContent, resultsRecycler, saveSearchBtn, toolbar, topBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
