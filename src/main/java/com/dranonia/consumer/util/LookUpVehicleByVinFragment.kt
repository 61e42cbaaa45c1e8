/*
 * Builds an alert dialog around the VIN layout; the go button reads the trimmed field and, if
 * anything remains, opens vehicle details for that VIN.
 */
package com.dranonia.consumer.util

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FragmentLookUpVehicleByVinBinding
import com.dranonia.consumer.vdp.VehicleDetailsActivity

/**
 * The debug menu's dialog that opens the details of a vehicle by its VIN.
 */
class LookUpVehicleByVinFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentLookUpVehicleByVinBinding.inflate(requireActivity().layoutInflater)
        binding.goButton.setOnClickListener {
            // A missing edit text or null text becomes an empty string, so the check below covers
            // those cases too.
            val vin = binding.vinFieldLayout.editText?.text?.toString()?.trim().orEmpty()
            if (vin.isNotEmpty()) {
                startActivity(
                    VehicleDetailsActivity.getVehicleDetailsLaunchingIntent(
                        requireContext(), vehicleID = "", vehicleVIN = vin,
                        canOpenDealerInventory = true, photoPosition = 0
                    )
                )
                // Dismissing only after a launch keeps the dialog open on an empty field, so the
                // user can type again.
                dismiss()
            }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.menu_look_up_vehicle_by_vin)
            .setView(binding.root)
            .create()
    }
}
