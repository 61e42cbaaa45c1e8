/*
 * Base screen for a search step where four switches each turn one vehicle-history filter on the
 * view model on or off, and a button shows the result count and moves on. onViewCreated wires the
 * switch listeners and the button. Each onResume copies the current search params back into the
 * switches and subscribes to two streams. The first is the UI pillars state, which drives the
 * button, switch enablement and badge counts. The second is a preference, forwarded to setTpMode.
 * onPause clears both subscriptions, so updates arrive only while the screen is resumed.
 */
package com.dranonia.consumer.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentPillarsScreenBinding
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.uimodel.UiPillarsState
import com.dranonia.consumer.util.EspressoIdlingResource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BasePillarsScreen :
    BaseFragment<FragmentPillarsScreenBinding>(FragmentPillarsScreenBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: InitialSearchViewModel

    @Inject
    lateinit var miscPreference: MiscPreference

    /**
     * Last state received from the view model; null until the first emission after onResume.
     */
    protected var uiPillarsState: UiPillarsState? = null
    /**
     * Holds the subscriptions made in onResume; cleared, not disposed, in onPause so it can be
     * reused on the next resume.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * viewModel is assigned only here, so this must have run before the listeners or onResume
     * touch it.
     */
    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(activity as Activity).inject(this)
        // Called after inject, so a subclass can build its view model with the injected
        // viewModelFactory.
        viewModel = getUsedViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.noAccidents.setOnCheckedChangeListener { v ->
            viewModel.setNoAccidentsFilter((v as SwitchCompat).isChecked)
        }

        binding.oneOwner.setOnCheckedChangeListener { v ->
            viewModel.setOneOwnerFilter((v as SwitchCompat).isChecked)
        }

        binding.personalUse.setOnCheckedChangeListener { v ->
            viewModel.setPersonalUseFilter((v as SwitchCompat).isChecked)
        }

        binding.serviceRecords.setOnCheckedChangeListener { v ->
            viewModel.setServiceRecordsFilter((v as SwitchCompat).isChecked)
        }

        setupShowResultButton()

        EspressoIdlingResource.increment()
    }

    override fun onResume() {
        super.onResume()
        // Switch states are restored from the view model's search params on every resume, so the
        // view model is the source of truth.
        binding.noAccidents.setChecked(viewModel.currentSearchParams().isNoAccidents)
        binding.oneOwner.setChecked(viewModel.currentSearchParams().isOneOwner)
        binding.personalUse.setChecked(viewModel.currentSearchParams().isPersonalUse)
        binding.serviceRecords.setChecked(viewModel.currentSearchParams().isServiceRecords)
        compositeDisposable.add(
            viewModel.observeUiPillarsState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    uiPillarsState = state
                    // While a search runs the button shows the dots label; otherwise the subclass
                    // formats the count. With numberOfResults 0 the button is disabled whatever
                    // its text.
                    with(binding.btnShowResults) {
                        text =
                            if (state.isSearchInProgress!!) getString(R.string.label_dots) else getButtonText(
                                state.numberOfResults
                            )
                        isEnabled = state.numberOfResults > 0
                    }

                    // Filters cannot be toggled while a search is in progress.
                    binding.noAccidents.isEnabled = !state.isSearchInProgress!!
                    binding.oneOwner.isEnabled = !state.isSearchInProgress!!
                    binding.personalUse.isEnabled = !state.isSearchInProgress!!
                    binding.serviceRecords.isEnabled = !state.isSearchInProgress!!

                    // Badges show 0 during a search; otherwise each shows the view model's count
                    // for that pillar's combo facet key.
                    binding.noAccidents.setBadgeTextSpannable(
                        R.string.label_no_accidents_with_count,
                        if (state.isSearchInProgress!!) 0 else viewModel.getCountForPillarComboFacet(
                            FACET_NAME_NO_ACCIDENTS
                        )
                    )
                    binding.oneOwner.setBadgeTextSpannable(
                        R.string.label_one_owner_with_count,
                        if (state.isSearchInProgress!!) 0 else viewModel.getCountForPillarComboFacet(
                            FACET_NAME_ONE_OWNER
                        )
                    )
                    binding.personalUse.setBadgeTextSpannable(
                        R.string.label_personal_use_with_count,
                        if (state.isSearchInProgress!!) 0 else viewModel.getCountForPillarComboFacet(
                            FACET_NAME_PERSONAL_USE
                        )
                    )
                    binding.serviceRecords.setBadgeTextSpannable(
                        R.string.label_service_history_with_count,
                        if (state.isSearchInProgress!!) 0 else viewModel.getCountForPillarComboFacet(
                            FACET_NAME_SERVICE_RECORDS
                        )
                    )
                    // Pairs with the increment in onViewCreated, and happens only once a state
                    // with at least one result arrives.
                    if (state.numberOfResults > 0) {
                        EspressoIdlingResource.decrement()
                    }
                }
        )
        // No observeOn here, so setTpMode runs on whatever thread the preference stream emits on.
        compositeDisposable.add(
            miscPreference.shouldShowTPInfo().subscribe { value ->
                viewModel.setTpMode(value)
            }
        )
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    private fun setupShowResultButton() {
        with(binding.btnShowResults) {
            setOnClickListener {
                // Tracking fires only when this is not a filter search, but the next screen loads
                // in both cases.
                if (!isFilterSearch()) {
                    viewModel.trackMainVehicleHistoryShowMe()
                }
                viewModel.loadNextScreenFromPillars()
            }
            // Initial text and background come from the subclass; the state subscription replaces
            // the text once it emits.
            text = getInitialButtonText()
            setBackgroundResource(getButtonBackgroundRes())
        }
    }

    /**
     * Hooks that subclasses implement to set the button's text and look, the tracking choice and
     * which view model is used.
     */
    abstract fun getButtonText(numberOfResults: Int): String
    abstract fun getInitialButtonText(): String
    abstract fun getButtonBackgroundRes(): Int
    abstract fun isFilterSearch(): Boolean
    abstract fun getUsedViewModel(): InitialSearchViewModel

    companion object {
        // Keys of the pillar combo facets, one position per pillar
        private const val FACET_NAME_NO_ACCIDENTS = "1000"
        private const val FACET_NAME_ONE_OWNER = "0100"
        private const val FACET_NAME_PERSONAL_USE = "0010"
        private const val FACET_NAME_SERVICE_RECORDS = "0001"
    }
}
