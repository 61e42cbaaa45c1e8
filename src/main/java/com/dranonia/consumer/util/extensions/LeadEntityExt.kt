@file:JvmName("EntityExtKt")
@file:JvmMultifileClass

package com.dranonia.consumer.util.extensions

import com.dranonia.consumer.vdp.VehicleEntity

/**
 * The dealer's place as the lead forms show it, "City, ST"; whichever part is missing is left out,
 * and a vehicle with no dealer gives an empty text.
 */
fun composeSimpleDealerLocation(vehicle: VehicleEntity?): String =
    listOfNotNull(vehicle?.dealerListing?.city, vehicle?.dealerListing?.state)
        .filter { it.isNotBlank() }
        .joinToString(", ")
