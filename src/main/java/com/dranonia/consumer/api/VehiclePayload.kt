/*
 * Pairs a listing id with a VIN, both defaulting to empty strings.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class VehiclePayload(
    var listingId: String? = "",
    var vin: String? = ""
)
