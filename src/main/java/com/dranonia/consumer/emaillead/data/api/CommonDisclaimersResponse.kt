/*
 * Holds the footer and lead disclaimers parsed from JSON. The Moshi and Gson annotations map the
 * same keys, so either library reads the same payload, and each field stays null when its key is
 * missing.
 */
package com.dranonia.consumer.emaillead.data.api

import com.dranonia.consumer.api.DisclaimerElement
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CommonDisclaimersResponse {
    @Json(name = "footer")
    @SerializedName("footer")
    var dataDisclaimer: DisclaimerElement? = null
    @Json(name = "lead")
    @SerializedName("lead")
    var leadDisclaimer: DisclaimerElement? = null
    override fun toString(): String {
        return "CommonDisclaimersResponse{" +
                "dataDisclaimer=" + dataDisclaimer +
                ", leadDisclaimer=" + leadDisclaimer +
                '}'
    }
}
