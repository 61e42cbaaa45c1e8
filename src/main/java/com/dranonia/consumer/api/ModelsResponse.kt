/*
 * Holds nullable lists of Model under the JSON keys "Current Models" and "Older Models". Gson and
 * Moshi annotations both map these spaced keys, and toString prints both lists.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ModelsResponse {
    @SerializedName("Current Models")
    @Json(name = "Current Models")
    var currentModels: ArrayList<Model>? = null
    @SerializedName("Older Models")
    @Json(name = "Older Models")
    var olderModels: ArrayList<Model>? = null

    override fun toString(): String {
        return "ModelsResponse{" +
                "currentModels=" + currentModels +
                ", olderModels=" + olderModels +
                '}'
    }
}
