/*
 * Shows a message built from a string resource with the vehicle name filled in, drawing just the
 * vehicle name in bold and the primary body text color. The name reaches the fragment only through
 * its arguments Bundle, so instances must be built with newInstance; requireArguments throws if no
 * Bundle was set.
 */
package com.dranonia.consumer.reports.runReports

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FragmentReportToRunBinding

class ReportToRunFragment : BaseFragment<FragmentReportToRunBinding>(FragmentReportToRunBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key falls back to an empty name, which then yields a zero-length span at index
        // 0.
        val vehicle = requireArguments().getString(EXTRA_VEHICLE_NAME, "")
        val text = getString(R.string.label_sign_in_to_run_report, vehicle)
        val spanStr = SpannableString(text)

        // Finds the first occurrence of the name in the formatted text, e.g. "Ford" at index 20
        // gives the range 20 to 24 for both spans below.
        val vehicleStartIndex = text.indexOf(vehicle)
        val vehicleEndIndex = vehicleStartIndex + vehicle.length

        // Both spans cover the same range, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge unstyled.
        spanStr.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.body_text_primary
                )
            ),
            vehicleStartIndex,
            vehicleEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanStr.setSpan(
            StyleSpan(Typeface.BOLD),
            vehicleStartIndex,
            vehicleEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.purchaseInfoText.text = spanStr
    }

    companion object {

        private const val EXTRA_VEHICLE_NAME = "vehicle_name"

        @JvmStatic
        fun newInstance(vehicleName: String): ReportToRunFragment {
            // Storing the name in arguments rather than a field lets the framework restore it when
            // the fragment is recreated.
            return ReportToRunFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_VEHICLE_NAME, vehicleName)
                }
            }
        }
    }
}
