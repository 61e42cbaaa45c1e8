/*
 * Carries a listing id with vehicle make, model and year, all nullable strings.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VehicleLeadPayload(
    var listingId: String? = "",
    var make: String? = null,
    var model: String? = null,
    var year: String? = null
)
