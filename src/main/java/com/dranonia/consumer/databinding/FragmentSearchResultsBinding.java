/*
 * Holds direct references to the views of the fragment_search_results layout so callers need not
 * look them up repeatedly. Both inflate overloads create the view tree detached, optionally add it
 * to a parent, then hand the root to bind. bind looks up each required id in turn and builds the
 * holder through the private constructor. A missing view stops binding with an exception rather
 * than yielding a partly filled object.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.EndlessRecyclerView;

/**
 * Every field is final and is set once, by bind through the constructor.
 */
public final class FragmentSearchResultsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final Button newSearchBtn;

  @NonNull
  public final EndlessRecyclerView resultsRecycler;

  @NonNull
  public final CheckBox saveSearchBtn;

  @NonNull
  public final Group srpEmptyViewGroup;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshSRP;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build a holder, and every argument it passes has already
   * been checked for null.
   */
  private FragmentSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button filterBtn, @NonNull FrameLayout loadingLayout, @NonNull Button newSearchBtn,
      @NonNull EndlessRecyclerView resultsRecycler, @NonNull CheckBox saveSearchBtn,
      @NonNull Group srpEmptyViewGroup, @NonNull SwipeRefreshLayout swipeToRefreshSRP,
      @NonNull RelativeLayout topBar, @NonNull View view2) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.loadingLayout = loadingLayout;
    this.newSearchBtn = newSearchBtn;
    this.resultsRecycler = resultsRecycler;
    this.saveSearchBtn = saveSearchBtn;
    this.srpEmptyViewGroup = srpEmptyViewGroup;
    this.swipeToRefreshSRP = swipeToRefreshSRP;
    this.topBar = topBar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so those params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand, so the returned root is the
    // one bound. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // Returns once every required view is found; otherwise reports the first missing id.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent. For example, if filterBtn exists but loadingLayout does not, id ends as
    // R.id.loadingLayout and the later seven lookups never run.
    missingId: {
      id = R.id.filterBtn;
      Button filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.newSearchBtn;
      Button newSearchBtn = rootView.findViewById(id);
      if (newSearchBtn == null) {
        break missingId;
      }

      id = R.id.resultsRecycler;
      EndlessRecyclerView resultsRecycler = rootView.findViewById(id);
      if (resultsRecycler == null) {
        break missingId;
      }

      id = R.id.saveSearchBtn;
      CheckBox saveSearchBtn = rootView.findViewById(id);
      if (saveSearchBtn == null) {
        break missingId;
      }

      id = R.id.srpEmptyViewGroup;
      Group srpEmptyViewGroup = rootView.findViewById(id);
      if (srpEmptyViewGroup == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshSRP;
      SwipeRefreshLayout swipeToRefreshSRP = rootView.findViewById(id);
      if (swipeToRefreshSRP == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSearchResultsBinding((ConstraintLayout) rootView, filterBtn, loadingLayout,
          newSearchBtn, resultsRecycler, saveSearchBtn, srpEmptyViewGroup, swipeToRefreshSRP,
          topBar, view2);
    }
    // Turns the numeric id into its resource name so the exception text names the view rather than
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
