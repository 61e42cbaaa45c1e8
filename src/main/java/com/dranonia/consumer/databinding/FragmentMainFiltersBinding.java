/*
 * Gives typed access to the views of the fragment_main_filters layout: fifteen FilterOptionView
 * rows, a show-results button, a HistoryBadgeSwitchView, a scroll view, a progress bar and a
 * nested divider binding. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds every id in a fixed order and wraps certifiedFilterDivider with InsetDividerBinding.bind.
 * It then either builds the binding or throws NullPointerException naming the first id it could
 * not find. Fields are final and set once in the private constructor, so code holding the binding
 * sees the same view objects for the binding's whole life.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.filter.view.FilterOptionView;
import com.dranonia.consumer.view.HistoryBadgeSwitchView;

public final class FragmentMainFiltersBinding implements ViewBinding {
  /**
   * Root of the tree, cast to FrameLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterOptionView bodyTypeFilter;

  @NonNull
  public final Button btnFilterShowResults;

  /**
   * Typed as HistoryBadgeSwitchView, unlike the FilterOptionView rows. bind's cast throws
   * ClassCastException if the layout puts a different view type under this id.
   */
  @NonNull
  public final HistoryBadgeSwitchView certifiedFilter;

  /**
   * Holds the nested binding that InsetDividerBinding.bind builds from the certifiedFilterDivider
   * view, not the view itself.
   */
  @NonNull
  public final InsetDividerBinding certifiedFilterDivider;

  @NonNull
  public final FilterOptionView driveTypeFilter;

  @NonNull
  public final FilterOptionView engineTypeFilter;

  @NonNull
  public final FilterOptionView exteriorColorFilter;

  @NonNull
  public final ScrollView filterScrollView;

  @NonNull
  public final FilterOptionView fuelTypeFilter;

  @NonNull
  public final FilterOptionView interiorColorFilter;

  @NonNull
  public final ProgressBar loadingFacetsProgressBar;

  @NonNull
  public final FilterOptionView locationFilter;

  @NonNull
  public final FilterOptionView makeModelFilter;

  @NonNull
  public final FilterOptionView mileageFilter;

  @NonNull
  public final FilterOptionView popularFeaturesFilter;

  @NonNull
  public final FilterOptionView priceFilter;

  @NonNull
  public final FilterOptionView transmissionFilter;

  @NonNull
  public final FilterOptionView trimFilter;

  @NonNull
  public final FilterOptionView vehicleHistoryFilter;

  @NonNull
  public final FilterOptionView yearFilter;

  /**
   * Private. The twenty views passed in are the ones bind found, in the same order as its lookups,
   * and none of them is checked again here.
   */
  private FragmentMainFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull FilterOptionView bodyTypeFilter, @NonNull Button btnFilterShowResults,
      @NonNull HistoryBadgeSwitchView certifiedFilter,
      @NonNull InsetDividerBinding certifiedFilterDivider,
      @NonNull FilterOptionView driveTypeFilter, @NonNull FilterOptionView engineTypeFilter,
      @NonNull FilterOptionView exteriorColorFilter, @NonNull ScrollView filterScrollView,
      @NonNull FilterOptionView fuelTypeFilter, @NonNull FilterOptionView interiorColorFilter,
      @NonNull ProgressBar loadingFacetsProgressBar, @NonNull FilterOptionView locationFilter,
      @NonNull FilterOptionView makeModelFilter, @NonNull FilterOptionView mileageFilter,
      @NonNull FilterOptionView popularFeaturesFilter, @NonNull FilterOptionView priceFilter,
      @NonNull FilterOptionView transmissionFilter, @NonNull FilterOptionView trimFilter,
      @NonNull FilterOptionView vehicleHistoryFilter, @NonNull FilterOptionView yearFilter) {
    this.rootView = rootView;
    this.bodyTypeFilter = bodyTypeFilter;
    this.btnFilterShowResults = btnFilterShowResults;
    this.certifiedFilter = certifiedFilter;
    this.certifiedFilterDivider = certifiedFilterDivider;
    this.driveTypeFilter = driveTypeFilter;
    this.engineTypeFilter = engineTypeFilter;
    this.exteriorColorFilter = exteriorColorFilter;
    this.filterScrollView = filterScrollView;
    this.fuelTypeFilter = fuelTypeFilter;
    this.interiorColorFilter = interiorColorFilter;
    this.loadingFacetsProgressBar = loadingFacetsProgressBar;
    this.locationFilter = locationFilter;
    this.makeModelFilter = makeModelFilter;
    this.mileageFilter = mileageFilter;
    this.popularFeaturesFilter = popularFeaturesFilter;
    this.priceFilter = priceFilter;
    this.transmissionFilter = transmissionFilter;
    this.trimFilter = trimFilter;
    this.vehicleHistoryFilter = vehicleHistoryFilter;
    this.yearFilter = yearFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to produce params
    // from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing the parent still lets it build layout params for the
    // root, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_main_filters, parent, false);
    // attachToParent set to true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFiltersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break jumps past the return to the error path. Because id is reassigned just before every
    // lookup, it names exactly the view that was null. For example, if only yearFilter is missing,
    // all nineteen earlier lookups succeed, id ends as R.id.yearFilter, and nothing built so far
    // is kept.
    missingId: {
      id = R.id.bodyTypeFilter;
      FilterOptionView bodyTypeFilter = (FilterOptionView) rootView.findViewById(id);
      if (bodyTypeFilter == null) {
        break missingId;
      }

      id = R.id.btnFilterShowResults;
      Button btnFilterShowResults = (Button) rootView.findViewById(id);
      if (btnFilterShowResults == null) {
        break missingId;
      }

      id = R.id.certifiedFilter;
      HistoryBadgeSwitchView certifiedFilter = (HistoryBadgeSwitchView) rootView.findViewById(id);
      if (certifiedFilter == null) {
        break missingId;
      }

      id = R.id.certifiedFilterDivider;
      // Found as a plain View and checked before InsetDividerBinding.bind sees it. A missing
      // divider is therefore reported under certifiedFilterDivider, and the nested bind is never
      // called with null.
      View certifiedFilterDivider = rootView.findViewById(id);
      if (certifiedFilterDivider == null) {
        break missingId;
      }
      InsetDividerBinding binding_certifiedFilterDivider = InsetDividerBinding
          .bind(certifiedFilterDivider);

      id = R.id.driveTypeFilter;
      FilterOptionView driveTypeFilter = (FilterOptionView) rootView.findViewById(id);
      if (driveTypeFilter == null) {
        break missingId;
      }

      id = R.id.engineTypeFilter;
      FilterOptionView engineTypeFilter = (FilterOptionView) rootView.findViewById(id);
      if (engineTypeFilter == null) {
        break missingId;
      }

      id = R.id.exteriorColorFilter;
      FilterOptionView exteriorColorFilter = (FilterOptionView) rootView.findViewById(id);
      if (exteriorColorFilter == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      ScrollView filterScrollView = (ScrollView) rootView.findViewById(id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.fuelTypeFilter;
      FilterOptionView fuelTypeFilter = (FilterOptionView) rootView.findViewById(id);
      if (fuelTypeFilter == null) {
        break missingId;
      }

      id = R.id.interiorColorFilter;
      FilterOptionView interiorColorFilter = (FilterOptionView) rootView.findViewById(id);
      if (interiorColorFilter == null) {
        break missingId;
      }

      // The progress bar is required like every other view here: a layout without it makes bind
      // throw rather than leave the field null.
      id = R.id.loadingFacetsProgressBar;
      ProgressBar loadingFacetsProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadingFacetsProgressBar == null) {
        break missingId;
      }

      id = R.id.locationFilter;
      FilterOptionView locationFilter = (FilterOptionView) rootView.findViewById(id);
      if (locationFilter == null) {
        break missingId;
      }

      id = R.id.makeModelFilter;
      FilterOptionView makeModelFilter = (FilterOptionView) rootView.findViewById(id);
      if (makeModelFilter == null) {
        break missingId;
      }

      id = R.id.mileageFilter;
      FilterOptionView mileageFilter = (FilterOptionView) rootView.findViewById(id);
      if (mileageFilter == null) {
        break missingId;
      }

      id = R.id.popularFeaturesFilter;
      FilterOptionView popularFeaturesFilter = (FilterOptionView) rootView.findViewById(id);
      if (popularFeaturesFilter == null) {
        break missingId;
      }

      id = R.id.priceFilter;
      FilterOptionView priceFilter = (FilterOptionView) rootView.findViewById(id);
      if (priceFilter == null) {
        break missingId;
      }

      id = R.id.transmissionFilter;
      FilterOptionView transmissionFilter = (FilterOptionView) rootView.findViewById(id);
      if (transmissionFilter == null) {
        break missingId;
      }

      id = R.id.trimFilter;
      FilterOptionView trimFilter = (FilterOptionView) rootView.findViewById(id);
      if (trimFilter == null) {
        break missingId;
      }

      id = R.id.vehicleHistoryFilter;
      FilterOptionView vehicleHistoryFilter = (FilterOptionView) rootView.findViewById(id);
      if (vehicleHistoryFilter == null) {
        break missingId;
      }

      id = R.id.yearFilter;
      FilterOptionView yearFilter = (FilterOptionView) rootView.findViewById(id);
      if (yearFilter == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The casts above, and the
      // FrameLayout cast here, each throw ClassCastException if the layout holds a different view
      // type under that id.
      return new FragmentMainFiltersBinding((FrameLayout) rootView, bodyTypeFilter,
          btnFilterShowResults, certifiedFilter, binding_certifiedFilterDivider, driveTypeFilter,
          engineTypeFilter, exteriorColorFilter, filterScrollView, fuelTypeFilter,
          interiorColorFilter, loadingFacetsProgressBar, locationFilter, makeModelFilter,
          mileageFilter, popularFeaturesFilter, priceFilter, transmissionFilter, trimFilter,
          vehicleHistoryFilter, yearFilter);
    }
    // getResourceName gives the full name, such as "com.dranonia.consumer:id/yearFilter", so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull fields: bind refuses to build a binding in which
    // any of them would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
