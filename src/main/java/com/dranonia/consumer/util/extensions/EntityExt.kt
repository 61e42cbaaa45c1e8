@file:JvmName("EntityExtKt")
@file:JvmMultifileClass

package com.dranonia.consumer.util.extensions

import com.dranonia.consumer.persistence.db.entity.ReportEntity
import com.dranonia.consumer.vdp.VehicleEntity

/**
 * "2018 Honda Civic": the year, make and model that are known, in that order; empty for no vehicle.
 * Data binding calls it as EntityExtKt.composeVehicleName(vehicle), also with null.
 */
fun VehicleEntity?.composeVehicleName(): String = vehicleName(this?.year ?: 0, this?.make, this?.model)

/** The same name, in the call form some adapters use: composeVehicleName(vehicle). */
@JvmName("composeVehicleNameOf")
fun composeVehicleName(vehicle: VehicleEntity?): String = vehicle.composeVehicleName()

fun ReportEntity?.composeVehicleName(): String = vehicleName(this?.year ?: 0, this?.make, this?.model)

private fun vehicleName(year: Int, make: String?, model: String?): String =
    listOfNotNull(year.takeIf { it > 0 }?.toString(), make?.takeIf { it.isNotBlank() }, model?.takeIf { it.isNotBlank() })
        .joinToString(" ")
