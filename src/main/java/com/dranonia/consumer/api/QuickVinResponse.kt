package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * One vehicle that a licence plate decodes to.
 */
@JsonClass(generateAdapter = true)
class QuickVinResponse {
    var make: String? = null
    var model: String? = null
    var vin: String? = null
    var year: String? = null

    override fun toString(): String = "QuickVinResponse{vin='$vin', year='$year', make='$make', model='$model'}"
}
