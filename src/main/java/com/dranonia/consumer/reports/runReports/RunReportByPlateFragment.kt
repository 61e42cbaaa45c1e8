/*
 * Lets the user type a license plate and pick a US state, pushing each value into a
 * RunReportsViewModel shared with the host activity, and shows the remaining-reports and
 * expiration texts the view model emits. The view model and adapter are set up once per view in
 * onViewCreated, while all Rx subscriptions are made in onResume and cleared in onPause, so UI and
 * view model are linked only while the fragment is resumed. An emission from the view model's step
 * relay resets both inputs, which flows back through the same subscriptions.
 */
package com.dranonia.consumer.reports.runReports

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.StateSpinnerAdapter
import com.dranonia.consumer.databinding.FragmentRunReportByPlateBinding
import com.dranonia.consumer.model.StateItem
import com.dranonia.consumer.tracking.omniture.state.VHRState
import com.dranonia.consumer.util.extensions.closeKeyboard
import com.jakewharton.rxbinding4.widget.itemSelections
import com.jakewharton.rxbinding4.widget.textChanges

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class RunReportByPlateFragment :
    BaseFragment<FragmentRunReportByPlateBinding>(FragmentRunReportByPlateBinding::inflate) {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance and
     * its plate and state.
     */
    private lateinit var viewModel: RunReportsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var stateAdapter: StateSpinnerAdapter

    private val compositeDisposable = CompositeDisposable()

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RunReportsViewModel::class.java)

        viewModel.trackState(VHRState.VHRRunAReportSearch)

        stateAdapter = StateSpinnerAdapter()
        stateAdapter.setStatesList(StateItem.getListOfUSStateItems(resources))

        binding.stateSpinner.adapter = stateAdapter

        // Closes the keyboard when the finger lifts so it does not cover the opening dropdown.
        binding.stateSpinner.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                requireActivity().closeKeyboard()
            }
            false // leave the touch to the spinner
        }
    }

    override fun onResume() {
        super.onResume()

        // textChanges emits the current text on subscribe, so every resume re-sends the plate
        // already in the field.
        compositeDisposable.add(binding.licensePlateText.textChanges()
            .map { it.toString() }
            .subscribe { viewModel.setPlate(it) })

        // skipInitialValue stops the spinner's current position being sent on subscribe; later
        // selections, including the reset to position 0 below, do reach the view model.
        compositeDisposable.add(
            binding.stateSpinner.itemSelections()
                .skipInitialValue()
                .map {
                    (binding.stateSpinner.getItemAtPosition(it) as StateSpinnerAdapter.StateSpinnerItem).code
                }
                .subscribe {
                    // the "State" placeholder item means no state chosen
                    viewModel.setState(if (it == "State") "" else it)
                })

        // Switches to the main thread before touching views; an error is logged and ends this
        // stream until the next resume.
        compositeDisposable.add(viewModel.getRemainingReportsText()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { binding.labelReportsRemaining.text = it },
                { Timber.e(it) }
            )
        )

        compositeDisposable.add(viewModel.getExpirationPeriodText()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {                     binding.labelExpirationPeriod.apply {
                    // Hides the label when the text is null or empty, so no blank row takes space.
                    visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
                }
                    binding.labelExpirationPeriod.text = it },
                { Timber.e(it) }
            )
        )

        compositeDisposable.add(viewModel.observeStepRelay()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clearing the field emits "" through textChanges, so the view model's plate is
                // cleared too.
                binding.licensePlateText.setText("")
                // Position 0 is the "State" placeholder, which the spinner subscription turns into
                // an empty state.
                binding.stateSpinner.setSelection(0)
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear, unlike dispose, leaves the composite usable for the subscriptions added on the
        // next onResume.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    companion object {

        @JvmStatic
        fun newInstance(): RunReportByPlateFragment {
            return RunReportByPlateFragment()
        }
    }
}
