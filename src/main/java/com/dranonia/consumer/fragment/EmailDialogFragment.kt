/*
 * Small confirmation dialog for emailing about one vehicle. newInstance puts the vehicle into the
 * fragment arguments, and onCreateView reads it back. Cancel only dismisses. Send dismisses and
 * opens the message form with the vehicle's listing id and VIN.
 */
package com.dranonia.consumer.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FragmentDialogEmailBinding
import com.dranonia.consumer.emaillead.view.activity.MessageFormActivity
import com.dranonia.consumer.vdp.VehicleEntity

class EmailDialogFragment : DialogFragment() {

    /**
     * Throws if used outside the window between onCreateView, which sets _binding, and its
     * clearing.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentDialogEmailBinding? = null

    private var vehicle: VehicleEntity? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.ThemeDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogEmailBinding.inflate(inflater, container, false)

        // requireArguments throws when no arguments were set; newInstance always sets them.
        vehicle = requireArguments().getSerializable(EXTRA_VEHICLE) as VehicleEntity?

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSendEmail.setOnClickListener {
            // The dialog is dismissed first, then the form activity is launched from the host
            // activity.
            dismiss()
            val listingId = vehicle!!.listingId
            startActivity(
                MessageFormActivity.getLaunchingIntent(
                    activity,
                    listingId,
                    vehicle!!.vin
                )
            )
        }
    }

    companion object {
        private const val EXTRA_VEHICLE = "extra_vehicle"

        const val TAG = "EmailDialogFragment"

        /**
         * Arguments are used instead of a constructor parameter because the framework keeps them
         * when it recreates the fragment.
         */
        fun newInstance(vehicle: VehicleEntity) = EmailDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_VEHICLE, vehicle)
            }
        }
    }
}
