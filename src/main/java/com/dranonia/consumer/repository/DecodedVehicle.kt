package com.dranonia.consumer.repository

/**
 * A VIN as the decode service reads it: the vehicle it names, whether the VIN decodes, and whether
 * there are history records to show for it.
 */
data class DecodedVehicle(
    val vin: String?,
    val make: String?,
    val model: String?,
    val series: String?,
    val year: Int,
    val isDecodableVin: Boolean,
    val displayableRecords: Boolean
)
