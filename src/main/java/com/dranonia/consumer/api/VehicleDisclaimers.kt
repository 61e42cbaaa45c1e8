/*
 * Carries the optional disclaimer read from the "vdp" key. The Gson and Moshi annotations both map
 * that key, so either library binds the same field.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VehicleDisclaimers {

    @JvmField
    @SerializedName("vdp")
    @Json(name = "vdp")
    var stateDisclaimer: DisclaimerElement? = null

    override fun toString(): String {
        return "VehicleDisclaimers{" +
                "stateDisclaimer=" + stateDisclaimer +
                '}'
    }
}
