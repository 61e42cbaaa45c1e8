/*
 * Wraps FragmentVehicleDetailsBinding.inflate as a singleton function object with the
 * (LayoutInflater, ViewGroup?, Boolean) factory shape, passing all three arguments through
 * unchanged.
 */
package com.dranonia.consumer.vdp.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dranonia.consumer.databinding.FragmentVehicleDetailsBinding

internal object VehicleDetailsFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVehicleDetailsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentVehicleDetailsBinding {
        return FragmentVehicleDetailsBinding.inflate(inflater, container, attachToRoot)
    }
}
