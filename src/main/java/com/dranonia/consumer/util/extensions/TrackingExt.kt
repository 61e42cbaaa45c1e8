package com.dranonia.consumer.util.extensions

import com.dranonia.consumer.vdp.VehicleEntity

private const val SEPARATOR = " | "

/**
 * The SRP dealer-type counts for an Omniture state: "total | new | used" under "SRP.dndu.counts".
 * A vehicle whose dealer type is not new counts as used, so new + used always equals total.
 */
fun List<VehicleEntity>.addDealerCountsForTracking(): Map<String, String> {
    val newCars = count { it.isDealerTypeNew() }
    return mapOf("SRP.dndu.counts" to "$size$SEPARATOR$newCars$SEPARATOR${size - newCars}")
}

/**
 * The SRP listing-type counts: "total | enhanced | basic" under "SRP.enhancebasic.counts". A
 * vehicle that is not enhanced counts as basic.
 */
fun List<VehicleEntity>.addEnhancedBasicCounts(): Map<String, String> {
    val enhanced = count { it.isEnhanced }
    return mapOf("SRP.enhancebasic.counts" to "$size$SEPARATOR$enhanced$SEPARATOR${size - enhanced}")
}
