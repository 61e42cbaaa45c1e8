/*
 * Holds one disclaimer string, named disclaimer_text in JSON for both Gson and Moshi.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DisclaimerElement {
    @JvmField
    @SerializedName("disclaimer_text")
    @Json(name = "disclaimer_text")
    var disclaimerText: String? = null
}
