/*
 * Shows a confirmation message that embeds the decoded vehicle details passed in its arguments,
 * with those details in the primary text color and bold. newInstance stores the details in a
 * Bundle. onViewCreated reads them back, formats the string resource and applies spans to the part
 * that matches them.
 */
package com.dranonia.consumer.reports.runReports

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FragmentRunReportConfirmationBinding
import timber.log.Timber

class RunReportConfirmationFragment : BaseFragment<FragmentRunReportConfirmationBinding>(
    FragmentRunReportConfirmationBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give an empty string, which still formats.
        val decodedVehicleDetails = arguments?.getString(DECODED_VEHICLE_DETAILS) ?: ""
        Timber.d(decodedVehicleDetails)

        val confirmationMatch = getString(R.string.label_confirmation_match_run_report, decodedVehicleDetails)
        val spannable = SpannableString(confirmationMatch)
        // The span range is the first occurrence of the details in the formatted text. For
        // example, details of length 12 found at index 20 give a range of 20 to 32. Empty details
        // give 0 to 0, so no text is styled. This relies on the formatted message containing the
        // details text.
        val start = confirmationMatch.indexOf(decodedVehicleDetails)
        val end = start + decodedVehicleDetails.length
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.body_text_primary
                )
            ),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses the same range as the color span, so the highlighted text is both colored and bold.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.purchaseInfoText.text = spannable
    }

    companion object {
        private const val DECODED_VEHICLE_DETAILS = "decoded_vehicle_details"

        @JvmStatic
        fun newInstance(decodedVehicleDetails: String): RunReportConfirmationFragment {
            val fragment = RunReportConfirmationFragment()
            val args = Bundle()
            args.putString(DECODED_VEHICLE_DETAILS, decodedVehicleDetails)
            fragment.arguments = args
            return fragment
        }
    }
}
