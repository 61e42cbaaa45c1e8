/*
 * Shows the main vehicle-search filter screen: while the fragment is resumed it subscribes to
 * FilterViewModel, redraws every filter row and the results button from each UiMainFilterState it
 * receives, and sends taps back to the view model. The view model is scoped to the hosting
 * activity, so other screens in that activity share its filter state. The stream in onResume first
 * reads the search state and records whether a search is running, then moves to the main filter
 * state, which renderState draws. The range dialogs read options from the last stored state, so
 * they depend on at least one state having been rendered.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.uimodel.UiMainFilterState
import com.dranonia.consumer.uimodel.UiMakeFilter
import com.dranonia.consumer.view.FilterOptionView
import com.dranonia.consumer.view.HistoryBadgeSwitchView
import com.dranonia.consumer.viewmodel.FilterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.NumberFormat

class FiltersMainFragment : Fragment() {

    /**
     * Written from each search-state emission before the matching filter state is rendered;
     * renderState reads it to choose between the busy label and the result count.
     */
    private var searchInProgress: Boolean = false
    /**
     * Count last shown on the results button; it is clamped to zero when the state has none or a
     * negative value.
     */
    private var resultCount: Int = 0
    /**
     * Latest rendered state; the price, year and mileage dialogs take their options and indexes
     * from it, so opening one before the first emission fails because the lateinit is unset.
     */
    private lateinit var uiMainFilterState: UiMainFilterState
    /**
     * Set by the injection call in onCreateView, which must run before the ViewModelProvider line
     * reads it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var filterViewModel: FilterViewModel
    /**
     * Created again in every onCreateView and cleared on every pause, so the subscription only
     * lives between onResume and onPause.
     */
    lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, and the reset item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection has to come before the next statement, because viewModelFactory is lateinit
        // and is read there.
        UclApplication.from(activity as FragmentActivity).inject(this)

        // Keyed to requireActivity() rather than this fragment, so the activity's other users of
        // FilterViewModel get this same instance.
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FilterViewModel::class.java]

        compositeDisposable = CompositeDisposable()
        return inflater.inflate(R.layout.fragment_main_filters, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            R.id.resetFiltersItem -> showDiscardFiltersDialog()
        }
        // Returns false even after the reset item is handled, so normal menu processing still
        // continues.
        return false
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscription but leaves the container usable, so onResume
        // can add a new one.
        compositeDisposable.clear()
    }


    override fun onResume() {
        super.onResume()
        // The lambda below stores the search flag and then returns the main filter state stream;
        // the last lambda keeps each state in uiMainFilterState and redraws the screen from it.
        compositeDisposable.add(filterViewModel.observeSearchState()
            .B()
            .G0 {
                // Assigned before the filter state stream is returned, so renderState sees the
                // search status that was current when that stream was reached.
                searchInProgress = it.isSearchInProgress()
                filterViewModel.observeMainFilterState()
            }
            .l0(AndroidSchedulers.mainThread())
            .A0 { state ->
                uiMainFilterState = state
                renderState(state)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached once per view; they call into filterViewModel, which onCreateView
        // has already set.
        bindFilterClicks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Most rows forward the tap to a matching view-model handler; price, year and mileage instead
     * open a range dialog here and push the chosen range afterwards.
     */
    private fun bindFilterClicks() {
        requireView().findViewById<FilterOptionView>(R.id.locationFilter)
            .setOnClickListener { filterViewModel.onLocationFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.makeModelFilter)
            .setOnClickListener { filterViewModel.onMakeModelFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.bodyTypeFilter)
            .setOnClickListener { filterViewModel.onBodyTypeFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.vehicleHistoryFilter)
            .setOnClickListener { filterViewModel.onVehicleHistoryFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.trimFilter)
            .setOnClickListener { filterViewModel.onTrimFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.priceFilter)
            .setOnClickListener { showPriceDialog() }
        requireView().findViewById<FilterOptionView>(R.id.yearFilter)
            .setOnClickListener { showYearDialog() }
        requireView().findViewById<FilterOptionView>(R.id.mileageFilter)
            .setOnClickListener { showMileageDialog() }
        requireView().findViewById<FilterOptionView>(R.id.exteriorColorFilter)
            .setOnClickListener { filterViewModel.onExteriorColorFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.interiorColorFilter)
            .setOnClickListener { filterViewModel.onInteriorColorFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.engineTypeFilter)
            .setOnClickListener { filterViewModel.onEngineTypeFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.transmissionFilter)
            .setOnClickListener { filterViewModel.onTransmissionFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.driveTypeFilter)
            .setOnClickListener { filterViewModel.onDriveTypeFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.fuelTypeFilter)
            .setOnClickListener { filterViewModel.onFuelTypeFilterClicked() }
        requireView().findViewById<FilterOptionView>(R.id.popularFeaturesFilter)
            .setOnClickListener { filterViewModel.onPopularFeaturesFilterClicked() }

        // Sends the switch's new checked value to the view model; the cast assumes the view passed
        // to the callback is a SwitchCompat.
        requireView().findViewById<HistoryBadgeSwitchView>(R.id.certifiedFilter)
            .setOnCheckedChangeListener { view ->
                filterViewModel.setCertifiedFilter((view as SwitchCompat).isChecked)
            }

        requireView().findViewById<HistoryBadgeSwitchView>(R.id.certifiedFilter).setOnClickListener {
            requireView().findViewById<HistoryBadgeSwitchView>(R.id.certifiedFilter).toggleChecked()
        }

        requireView().findViewById<Button>(R.id.btnFilterShowResults)
            .setOnClickListener {
                // -1 is the activity result code for OK
                filterViewModel.finishWithResult("search_params", -1)
            }
    }


    /**
     * The dialog returns labels as strings; NumberFormat parses them in the default locale, so in
     * a locale that groups with commas "12,000" gives 12000.
     */
    private fun showMileageDialog() {
        showRangeDialog(
            getString(R.string.label_mileage),
            uiMainFilterState.getMileageOptions(),
            uiMainFilterState.getMileageStartIndex(),
            uiMainFilterState.getMileageEndIndex()) { start, end ->
            filterViewModel.setMileageRange(NumberFormat.getInstance().parse(start).toInt(),
                NumberFormat.getInstance().parse(end).toInt())
        }

    }

    /**
     * Dollar signs and commas are stripped before toInt, e.g. "$25,000" becomes "25000" and then
     * 25000; any other non-digit character makes toInt throw.
     */
    private fun showPriceDialog() {
        showRangeDialog(
            getString(R.string.label_price),
            uiMainFilterState.getPriceOptions(),
            uiMainFilterState.getSelectedPriceIndex(),
            uiMainFilterState.getSelectedPriceIndex()) { start, end ->
            filterViewModel.setPriceRange(start.replace("[$,]".toRegex(), "").toInt(), end.replace("[$,]".toRegex(), "").toInt()) }
    }

    /**
     * Year labels are converted with toInt directly, so "2018" gives 2018 and a label with any
     * non-digit text throws.
     */
    private fun showYearDialog() {
        showRangeDialog(
            getString(R.string.label_year),
            uiMainFilterState.getYearOptions(),
            uiMainFilterState.getYearStartIndex(),
            uiMainFilterState.getYearEndIndex()) { start, end ->
            filterViewModel.setYearRange(start.toInt(), end.toInt()) }
    }

    /**
     * Called for every emitted state and sets every control again, so nothing from a previous
     * state is carried over in these views.
     */
    private fun renderState(state: UiMainFilterState) {

        requireView().findViewById<ProgressBar>(R.id.loadingFacetsProgressBar).visibility =
                if(state.isLoadingFacets()) View.VISIBLE else View.GONE

        // During a search the button shows the dots label and is disabled; the next state rendered
        // with searchInProgress false re-enables it.
        if(searchInProgress){
            requireView().findViewById<Button>(R.id.btnFilterShowResults).text = getString(R.string.label_dots)
            requireView().findViewById<Button>(R.id.btnFilterShowResults).isEnabled = false
        }else {
            // Examples: a null count gives 0, -3 gives 0, 42 gives 42; that value picks the plural
            // form and fills the label.
            resultCount = state.getResultCount()?.takeIf { it > 0 } ?: 0
            requireView().findViewById<Button>(R.id.btnFilterShowResults).isEnabled = true
            requireView().findViewById<Button>(R.id.btnFilterShowResults).text =
                resources.getQuantityString(R.plurals.resultCount, resultCount, resultCount)
        }

        requireView().findViewById<FilterOptionView>(R.id.makeModelFilter)
            .bindWithValueState(state.getMakeFilter().getMakeModelLabel(), !state.isMakeModelPreset())


        // A preset make/model binds body type with a false flag; otherwise the row is enabled when
        // either the body-type flag or the general filter flag is true.
        if (state.isMakeModelPreset()) {
            requireView().findViewById<FilterOptionView>(R.id.bodyTypeFilter)
                .bindWithValueState(state.getBodyType(), false)
        } else {
            requireView().findViewById<FilterOptionView>(R.id.bodyTypeFilter)
                .bind(state.getBodyType(), state.isBodyTypeFilterEnabled() || state.isFilterEnabled())
        }


        requireView().findViewById<FilterOptionView>(R.id.locationFilter)
            .set(state.getLocation())

        // The certified switch depends only on the make filter part of the state.
        renderCertifiedSwitch(state.getMakeFilter())

        requireView().findViewById<FilterOptionView>(R.id.vehicleHistoryFilter)
            .bind(state.getVehicleHistory(), state.isFilterEnabled())

        // The trim row is hidden with GONE rather than skipped, and it is still bound, so its
        // value is current when it becomes visible again.
        requireView().findViewById<FilterOptionView>(R.id.trimFilter)
            .apply{
                visibility = if (state.isTrimFilterVisible()) View.VISIBLE else View.GONE
            }
            .bind(state.getTrim(), state.isFilterEnabled())
        requireView().findViewById<FilterOptionView>(R.id.exteriorColorFilter)
            .bind(state.getExteriorColor(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.interiorColorFilter)
            .bind(state.getInteriorColor(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.engineTypeFilter)
            .bind(state.getEngineType(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.transmissionFilter)
            .bind(state.getTransmission(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.driveTypeFilter)
            .bind(state.getDriveType(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.fuelTypeFilter)
            .bind(state.getFuelType(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.popularFeaturesFilter)
            .bind(state.getPopularFeatures(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.priceFilter)
            .bind(state.getPriceFilter().getPriceLabel(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.yearFilter)
            .bind(state.getYearFilter().getYearLabel(), state.isFilterEnabled())

        requireView().findViewById<FilterOptionView>(R.id.mileageFilter)
            .bind(state.getMileageFilter().getMileageLabel(), state.isFilterEnabled())
    }


    /**
     * The switch and its divider are shown or hidden together, and the checked value is written
     * even while hidden, so it matches the state when the row reappears.
     */
    private fun renderCertifiedSwitch(filter: UiMakeFilter) {
        val certifiedFlag = filter.isCertifiedAvailable()

        requireView().findViewById<HistoryBadgeSwitchView>(R.id.certifiedFilter).visibility =
            if(certifiedFlag) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.certifiedFilterDivider).visibility =
            if(certifiedFlag) View.VISIBLE else View.GONE

        requireView().findViewById<HistoryBadgeSwitchView>(R.id.certifiedFilter).isChecked = filter.isCertifiedChecked()
        requireView().findViewById<HistoryBadgeSwitchView>(R.id.certifiedFilter).showBadge(false)
    }

    /**
     * On confirm the filters are reset, the list scrolls to the top, and the results button stays
     * disabled until the next rendered state enables it again.
     */
    private fun showDiscardFiltersDialog() {
        DiscardFiltersDialog.newInstance(getString(R.string.msg_discard_filters)).apply {
            setOnDiscardFilterListener {
                filterViewModel.resetFilters()
                // The qualifier is needed inside apply so requireView refers to this fragment's
                // view rather than one reachable from the dialog receiver.
                this@FiltersMainFragment.requireView().findViewById<ScrollView>(R.id.filterScrollView).scrollTo(0,0)
                this@FiltersMainFragment.requireView().findViewById<Button>(R.id.btnFilterShowResults).isEnabled = false
            }
        }.show(requireFragmentManager(), null)
    }

    /**
     * The callback is stored as onRangeSelected and receives the selected start and end labels as
     * strings, which each caller parses into numbers itself.
     */
    private fun showRangeDialog(
        title: String,
        dataSet: Array<String>,
        selectedStartIndex: Int,
        selectedEndIndex: Int,
        callback: (String, String) -> Unit
    ) {
        RangeSelectionDialog.newInstance(title, dataSet, selectedStartIndex, selectedEndIndex).apply {
            onRangeSelected = callback
            // The style is set before show, because a DialogFragment applies its style when its
            // dialog is created.
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
            show(this@FiltersMainFragment.requireActivity().supportFragmentManager, null)
        }
    }

    companion object

}
