/*
 * Holds two nullable lists of Make under the JSON keys "Popular Makes" and "Other Makes". Both
 * Gson and Moshi annotations map these spaced keys onto the properties.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MakesResponse(
    @SerializedName("Popular Makes")
    @Json(name = "Popular Makes")
    var popularMakes: ArrayList<Make>? = null,

    @SerializedName("Other Makes")
    @Json(name = "Other Makes")
    var otherMakes: ArrayList<Make>? = null
) {
    override fun toString(): String {
        return "MakesResponse{" +
                "popularMakes=" + popularMakes +
                ", otherMakes=" + otherMakes +
                '}'
    }
}
