/*
 * Shows the vehicle search filter screen: it draws every filter row from a shared
 * FilterViewModel's state and sends row taps back to it. The view model comes from the activity's
 * ViewModelProvider, so other screens that get it from the same activity share its state. While
 * the screen is resumed, each new main filter state is stored, and the screen then switches to the
 * view model's pillars stream. Each pillars emission redraws all rows. The subscription is cleared
 * in onPause. Price, year and mileage rows open a number picker and parse the two chosen strings
 * into bounds. The reset menu item opens a confirmation dialog that refreshes the params and
 * blanks every row.
 */
package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentMainFiltersBinding
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.fragment.NumberPickerDialog
import com.dranonia.consumer.uimodel.UiMainFilterState
import com.dranonia.consumer.uimodel.UiMakeFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.NumberFormat
import javax.inject.Inject

/**
 * The view binding is created by passing FragmentMainFiltersBinding::inflate to BaseFragment, and
 * every `binding` reference below goes through it.
 */
class FiltersMainFragment : BaseFragment<FragmentMainFiltersBinding>(
    FragmentMainFiltersBinding::inflate
){

    /**
     * This factory is filled by the inject call in initializeInjections. onViewCreated uses it, so
     * injection must have run before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * A new container is made for each view. It holds the onResume stream and any pending
     * reset-menu stream, and onPause clears both.
     */
    lateinit var compositeDisposable: CompositeDisposable
    private lateinit var filterViewModel: FilterViewModel
    /**
     * This holds the last main state passed through switchMap. The price, year and mileage
     * handlers read it, so they depend on at least one emission having arrived.
     */
    private lateinit var uiMainFilterState: UiMainFilterState
    /**
     * This is copied from the pillars state on each emission. renderUi reads this field to decide
     * how the show-results button looks.
     */
    private var isSearching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the reset item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(activity as FragmentActivity).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, not to this fragment, so it survives view
        // recreation and is shared with sibling screens.
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FilterViewModel::class.java]
        compositeDisposable = CompositeDisposable()
        linkUi()
    }

    override fun onResume() {
        super.onResume()
        // The first distinctUntilChanged drops main states equal to the previous one. switchMap
        // then drops the old pillars subscription whenever a new main state arrives. The second
        // distinctUntilChanged skips repeated pillars states. A drawing happens only when the
        // pillars stream emits, so a new main state shows only after the new pillars observable
        // emits.
        compositeDisposable.add(
                filterViewModel.observeUiMainFilter()
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .switchMap {
                    // The state is stored before switching, so the subscriber below always draws
                    // with the newest main state.
                    uiMainFilterState = it
                    filterViewModel.observeUiPillarsState()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe {
                    // Set before renderUi because renderUi reads this field, not a parameter.
                    isSearching = it.isSearchInProgress!!
                    renderUi(uiMainFilterState)
                })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.resetFiltersItem) {
            // Same chain as in onResume, but only the first emission opens the discard dialog
            // instead of rendering, and then the subscription completes.
            compositeDisposable
                    .add(
                            filterViewModel.observeUiMainFilter()
                            .observeOn(AndroidSchedulers.mainThread())
                            .distinctUntilChanged()
                            .switchMap {
                                uiMainFilterState = it
                                filterViewModel.observeUiPillarsState()
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .distinctUntilChanged()
                            .take(1)
                            .subscribe {
                                isSearching = it.isSearchInProgress!!
                                showDiscardFiltersDialog(uiMainFilterState)
                            })
        }
        // Returning false leaves the item unconsumed, so normal menu handling goes on after the
        // dialog stream is started.
        return false
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the streams but keeps the container usable, so onResume can add to it
        // again. A reset stream that has not emitted yet is dropped too.
        compositeDisposable.clear()
    }

    /**
     * While a search runs, the button shows label_dots and is disabled. Otherwise the text uses
     * the count, or 0 when it is null. The button is enabled only when a non-null count is above
     * 0, so a null count leaves the enabled state unchanged. For example, 12 gives quantity 12 and
     * enabled, and null gives the text for 0. The make row is updated only when no search is
     * running.
     */
    private fun renderUi(uiMainFilterState: UiMainFilterState) {
        binding.loadingFacetsProgressBar.visibility = if (uiMainFilterState.areFacetsLoading) View.VISIBLE else View.GONE
        if (isSearching) {
            binding.btnFilterShowResults.text = getString(R.string.label_dots)
            binding.btnFilterShowResults.isEnabled = false
        } else {
            uiMainFilterState.totalResultsCount?.let {
                binding.btnFilterShowResults.isEnabled = it > 0
            }
            binding.btnFilterShowResults.text =
                resources.getQuantityString(
                    R.plurals.resultCount,
                    uiMainFilterState.totalResultsCount ?: 0,
                    uiMainFilterState.totalResultsCount ?: 0
                )
            // A real make calls setValueOrError with !isResetState. An empty make shows the
            // no-make message with true. A value already equal to the no-make message is left
            // untouched.
            uiMainFilterState.uiMakeFilter.makeModel.let { makeModel ->
                when {
                    makeModel != getString(R.string.msg_error_no_make) && makeModel != "" ->
                        binding.makeModelFilter.setValueOrError(makeModel, !uiMainFilterState.isResetState)
                    makeModel == "" ->
                        binding.makeModelFilter.set(getString(R.string.msg_error_no_make), true)
                }
            }
        }

        // In reset state the body row gets setValueOrError with false. Otherwise it gets set()
        // with isBodyTypeStyle || areFiltersEnabled.
        if (uiMainFilterState.isResetState) {
            binding.bodyTypeFilter.setValueOrError(uiMainFilterState.bodyType, false)
        } else {
            binding.bodyTypeFilter.set(
                    uiMainFilterState.bodyType,
                    uiMainFilterState.isBodyTypeStyle || uiMainFilterState.areFiltersEnabled)
        }
        // Location is always redrawn with no flag, whatever the reset or search state.
        binding.locationFilter.set(uiMainFilterState.location)
        setCpoFilter(uiMainFilterState.uiMakeFilter)

        // This row and the rows below all get areFiltersEnabled && !isResetState, so in reset
        // state every one of them gets false.
        binding.vehicleHistoryFilter
                .set(
                        uiMainFilterState.vehicleHistory,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        // Trim is hidden in reset state or when isTrimVisible is false, but its value is still set
        // while hidden.
        binding.trimFilter.visibility =
                if (uiMainFilterState.isTrimVisible && !uiMainFilterState.isResetState) View.VISIBLE else View.GONE
        binding.trimFilter
                .set(
                        uiMainFilterState.trim,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.exteriorColorFilter
                .set(
                        uiMainFilterState.exteriorColor,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.interiorColorFilter
                .set(
                        uiMainFilterState.interiorColor,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.engineTypeFilter
                .set(
                        uiMainFilterState.engineType,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.transmissionFilter
                .set(
                        uiMainFilterState.transmission,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.driveTypeFilter
                .set(
                        uiMainFilterState.driveType,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.fuelTypeFilter
                .set(
                        uiMainFilterState.fuelType,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.popularFeaturesFilter
                .set(
                        uiMainFilterState.popularFeatures,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        // Price, year and mileage show labels already formatted by their sub-states, not raw
        // bounds.
        binding.priceFilter
                .set(
                        uiMainFilterState.uiPrice.priceUiLabel,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.yearFilter
                .set(
                        uiMainFilterState.uiYears.yearsUiLabel,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)

        binding.mileageFilter
                .set(
                        uiMainFilterState.uiMileage.mileageUiLabel,
                        uiMainFilterState.areFiltersEnabled && !uiMainFilterState.isResetState)
    }

    /**
     * When the make is not a CPO partner but CPO is still on, the flag is turned off in the view
     * model. The switch is still checked from this pass's isCpoEnabled until a new state arrives.
     * The switch and its divider are shown only for partners.
     */
    private fun setCpoFilter(uiMakeFilter: UiMakeFilter) {
        val isCpoPartner: Boolean = uiMakeFilter.isCpoPartner
        if (!isCpoPartner && uiMakeFilter.isCpoEnabled) {
            filterViewModel.setCertifiedPreOwnedFilter(false)
        }
        binding.certifiedFilter.visibility = if (isCpoPartner) View.VISIBLE else View.GONE
        binding.certifiedFilterDivider.root.visibility = if (isCpoPartner) View.VISIBLE else View.GONE
        binding.certifiedFilter.isChecked = uiMakeFilter.isCpoEnabled
        binding.certifiedFilter.toggleButtonFocusable(false)
    }

    /**
     * Runs once for each view creation. Most rows open a view model screen, but price, year and
     * mileage open local picker dialogs.
     */
    private fun linkUi() =
        binding.run {
            locationFilter.setOnClickListener { filterViewModel.showLocation() }
            makeModelFilter.setOnClickListener { filterViewModel.showMakes() }
            bodyTypeFilter.setOnClickListener { filterViewModel.showBodyTypes() }
            vehicleHistoryFilter.setOnClickListener { filterViewModel.showVehicleHistory() }
            trimFilter.setOnClickListener { filterViewModel.showTrims() }
            priceFilter.setOnClickListener { onPriceSelected() }
            yearFilter.setOnClickListener { onYearsSelected() }
            mileageFilter.setOnClickListener { onMileageSelected() }
            exteriorColorFilter.setOnClickListener { filterViewModel.showExteriorColors() }
            interiorColorFilter.setOnClickListener { filterViewModel.showInteriorColors() }
            engineTypeFilter.setOnClickListener { filterViewModel.showEngines() }
            transmissionFilter.setOnClickListener { filterViewModel.showTransmission() }
            driveTypeFilter.setOnClickListener { filterViewModel.showDriveTypes() }
            fuelTypeFilter.setOnClickListener { filterViewModel.showFuelType() }
            popularFeaturesFilter.setOnClickListener { filterViewModel.showOptions() }
            // The check-change listener forwards the checked state of the switch view it is given.
            // Row clicks call toggleChecked.
            certifiedFilter.setOnCheckedChangeListener { view -> filterViewModel.setCertifiedPreOwnedFilter((view as SwitchCompat).isChecked) }
            certifiedFilter.setOnClickListener { certifiedFilter.toggleChecked() }
            binding.btnFilterShowResults.setOnClickListener { filterViewModel.showResults(SEARCH_PARAMS, -1) }
        }

    /**
     * The callback is set on the dialog after newInstance and gets the lower and upper strings.
     * The dialog is shown on the activity's fragment manager with no tag.
     */
    private fun showFiltersDialog(
        label: String,
        values: Array<String>,
        minValue: Int,
        maxValue: Int,
        callback: (String, String) -> Unit
    ) {
        val numbPicker = NumberPickerDialog.newInstance(label, values, minValue, maxValue)
        numbPicker.callback = callback
        numbPicker.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
        numbPicker.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * On confirm, the params are refreshed, the list scrolls to the top, and every row is set by
     * hand instead of waiting for a new state. Inside apply, `this` is the dialog, so
     * this@FiltersMainFragment is needed for the fragment's own strings and resources.
     */
    private fun showDiscardFiltersDialog(uiMainFilterState: UiMainFilterState) =
        ResetFiltersDialog.newInstance(getString(R.string.msg_discard_filters))
            .apply {
                setCallback {
                    filterViewModel.refreshFilterParams()
                    binding.filterScrollView.scrollTo(0, 0)
                    // Location is redrawn from the state captured when the menu item was tapped.
                    binding.locationFilter.set(uiMainFilterState.location)
                    // This changes the same object held in uiMainFilterState at the time of the
                    // tap. Later drawings from that object show 0 until a new main state arrives.
                    uiMainFilterState.totalResultsCount = 0
                    binding.btnFilterShowResults.isEnabled = false
                    binding.btnFilterShowResults.text =
                        this@FiltersMainFragment.resources.getQuantityString(R.plurals.resultCount, 0, 0)
                    with(binding){
                        // Make and body show their "no make" and "no body" messages. The other
                        // rows are blanked with isError set to true.
                        makeModelFilter.set(this@FiltersMainFragment.getString(R.string.msg_error_no_make), isError = true)
                        certifiedFilter.setChecked(false)
                        bodyTypeFilter.set(this@FiltersMainFragment.getString(R.string.msg_error_no_body), isError = true)
                        vehicleHistoryFilter.set("", isError = true)
                        trimFilter.set("", isError = true)
                        exteriorColorFilter.set("", isError = true)
                        interiorColorFilter.set("", isError = true)
                        engineTypeFilter.set("", isError = true)
                        transmissionFilter.set("", isError = true)
                        driveTypeFilter.set("", isError = true)
                        fuelTypeFilter.set("", isError = true)
                        popularFeaturesFilter.set("", isError = true)
                        priceFilter.set("", isError = true)
                        yearFilter.set("", isError = true)
                        mileageFilter.set("", isError = true)
                    }
                }
            }
            .show(requireFragmentManager(), null)

    /**
     * Dollar signs and commas are removed before parsing, so "$25,000" becomes "25000" and then
     * 25000.
     */
    private fun onPriceSelected() {
        val callback = { lowerPrice: String, upperPrice: String ->
            filterViewModel.setPriceBound(
                lowerPrice.replace("[$,]".toRegex(), "").toInt(),
                upperPrice.replace("[$,]".toRegex(), "").toInt()
            )
        }
        showFiltersDialog(
            getString(R.string.label_price),
            uiMainFilterState.pricesArray,
            uiMainFilterState.pricesLowValue,
            uiMainFilterState.pricesHighValue,
            callback
        )
    }

    /**
     * Each value is parsed with NumberFormat for the default locale. With comma grouping,
     * "100,000" becomes 100000.
     */
    private fun onMileageSelected() {
        val callback = { lowerMileage: String, upperMileage: String ->
            filterViewModel.setMileageBound(
                NumberFormat.getInstance().parse(lowerMileage)!!.toInt(),
                NumberFormat.getInstance().parse(upperMileage)!!.toInt()
            )
        }
        showFiltersDialog(
            getString(R.string.label_mileage),
            uiMainFilterState.milesArray,
            uiMainFilterState.milesLowValue,
            uiMainFilterState.milesHighValue,
            callback
        )
    }

    /**
     * Years are parsed directly, so "2018" becomes 2018.
     */
    private fun onYearsSelected() {
        val callback = { lowerYear: String, upperYear: String ->
            filterViewModel.setYearBound(
                lowerYear.toInt(),
                upperYear.toInt()
            )
        }
        showFiltersDialog(
            getString(R.string.label_year),
            uiMainFilterState.yearsArray,
            uiMainFilterState.yearsLowValue,
            uiMainFilterState.yearsHighValue,
            callback
        )
    }

    companion object {

        /**
         * Returns a fragment with no arguments bundle. All of its data comes from the
         * activity-scoped view model.
         */
        fun newInstance() : Fragment = FiltersMainFragment()

        /**
         * This key is passed to showResults together with -1 when the show-results button is
         * tapped.
         */
        private const val SEARCH_PARAMS = "search_params"
    }
}
