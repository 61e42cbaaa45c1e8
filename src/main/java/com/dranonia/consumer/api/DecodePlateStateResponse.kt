package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * What a plate and state (or a VIN, see DecodeVINResponse) decode to: the vehicle, whether its VIN
 * could be decoded and whether history records can be shown for it.
 */
@JsonClass(generateAdapter = true)
open class DecodePlateStateResponse {
    var decodableVin: Boolean = false
    var displayableRecords: Boolean = false
    var make: String? = null
    var model: String? = null
    var year: Int = 0

    override fun toString(): String =
        "DecodePlateStateResponse{decodableVin=$decodableVin, displayableRecords=$displayableRecords, year=$year, make='$make', model='$model'}"
}
