@file:JvmName("EntityExtKt")
@file:JvmMultifileClass

package com.dranonia.consumer.util.extensions

import com.dranonia.consumer.vdp.VehicleEntity

/**
 * "$18,995 | 32,150 mi" for the vehicle drawer: the current price (or the list price when no
 * current one is set) and the mileage, each left out when unknown; empty for no vehicle.
 * Data binding calls it as EntityExtKt.composePriceAndMileage(vehicle), also with null.
 */
fun VehicleEntity?.composePriceAndMileage(): String {
    if (this == null) return ""
    val price = if (currentPrice > 0) currentPrice else listPrice
    return listOfNotNull(
        price.takeIf { it > 0 }?.let { formatPriceToDisplay(it) },
        mileage.takeIf { it > 0 }?.let { "${it.formatMileage()} mi" }
    ).joinToString(" | ")
}
