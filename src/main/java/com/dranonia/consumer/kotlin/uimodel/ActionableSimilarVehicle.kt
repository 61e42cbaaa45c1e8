package com.dranonia.consumer.kotlin.uimodel

import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.vdp.VehicleEntity

/**
 * A similar vehicle of the thank-you screens, with what its send button does.
 */
data class ActionableSimilarVehicle(
    var vehicle: VehicleEntity?,
    var vehicleClick: Action?
)
