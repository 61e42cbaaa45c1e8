/*
 * Lets the user type or scan a VIN and passes each value to the activity-scoped
 * RunReportsViewModel. It also shows the remaining-report and expiration labels that the view
 * model supplies. Subscriptions are added to compositeDisposable in onStart, cleared in onStop and
 * disposed in onDestroyView, and onViewCreated creates a fresh container before any of them. A
 * scan result arrives through onActivityResult and is written into vinText with its tag set, so
 * the text-change subscription can report that value as scanned.
 */
package com.dranonia.consumer.reports.runReports

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentRunReportByVinBinding
import com.dranonia.consumer.tracking.omniture.state.VHRState
import com.dranonia.consumer.util.PermissionRequest
import com.dranonia.consumer.util.PermissionRequestHelper
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class RunReportByVinFragment : BaseFragment<FragmentRunReportByVinBinding>(FragmentRunReportByVinBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: RunReportsViewModel
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new container is needed here because onDestroyView disposed the old one, and a
        // disposed CompositeDisposable disposes every later subscription at once.
        compositeDisposable = CompositeDisposable()
        // The view model is scoped to the activity, so fragments of the same activity that request
        // RunReportsViewModel this way share one instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            RunReportsViewModel::class.java
        )

        viewModel.trackState(VHRState.VHRRunAReportSearch)

        binding.btnScan.setBackgroundTintList(
            ContextCompat.getColorStateList(requireContext(), R.color.white_btn_tint_list)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SCAN_REQUEST_CODE) {
            // vin is null when the scan was cancelled or returned no data. isEmpty covers both
            // null and an empty result, so the field is left unchanged in those cases.
            val vin = if (resultCode == Activity.RESULT_OK && data != null)
                BarcodeScanner.getScanResult(data) else null
            if (!TextUtils.isEmpty(vin)) {
                // The tag marks the next text change as coming from a scan
                binding.vinText.tag = true
                binding.vinText.setText(vin)
                // Puts the cursor after the inserted VIN.
                binding.vinText.setSelection(binding.vinText.length())
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        // textChanges also emits the current text when subscribed, so every onStart sends the
        // field's value again. The tag is read and cleared on the first emission after it was set,
        // so only one setVin call is flagged, whether the scanned text arrives as a live change or
        // as that initial value.
        compositeDisposable.add(binding.vinText.textChanges()
            .map { it.toString() }
            .subscribe {
                viewModel.setVin(it, binding.vinText.tag != null)
                if (binding.vinText.tag != null) {
                    binding.vinText.tag = null
                }
            })

        compositeDisposable.add(viewModel.getRemainingReportsText()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text ->
                binding.labelReportsRemaining.text = text
            }, { e ->
                Timber.e(e)
            }))

        compositeDisposable.add(viewModel.getExpirationPeriodText()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text ->
                binding.labelExpirationPeriod.visibility =
                    if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
                binding.labelExpirationPeriod.text = text
            }, { e ->
                Timber.e(e)
            }))

        // Each emission clears the field. That change passes through the textChanges subscription
        // above, so setVin then receives an empty string.
        compositeDisposable.add(viewModel.observeStepRelay()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.vinText.setText("") })

        // The listener is set on every onStart and replaces the previous one. When checkPermission
        // returns false, nothing is tracked or launched here.
        binding.btnScan.setOnClickListener {
            if (PermissionRequestHelper.checkPermission(requireActivity(), PermissionRequest.SCAN_VIN)) {
                viewModel.trackVHRScanEvent()
                viewModel.trackState(VHRState.VHRRunAReportScan)
                startActivityForResult(
                    Intent(requireActivity(), CaptureActivity::class.java),
                    SCAN_REQUEST_CODE
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // clear, not dispose, keeps the container usable for the next onStart.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * Matched in onActivityResult; results with any other request code go to the superclass.
         */
        private const val SCAN_REQUEST_CODE = 1

        fun newInstance(): RunReportByVinFragment = RunReportByVinFragment()
    }
}
