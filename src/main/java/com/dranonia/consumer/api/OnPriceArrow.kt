/*
 * Describes one price-arrow entry: a required order, plus arrow direction, icon and text, which
 * default to empty strings.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OnPriceArrow(
    var order: Int,
    @field:SerializedName("arrow")
    @field:Json(name = "arrow")
    var arrowDirection: String = "",
    var icon: String = "",
    var text: String = ""
) {

    override fun toString(): String {
        return ("OnPriceArrow{"
                + "order=" + order
                + ", arrowDirection='" + arrowDirection + '\''.toString()
                + ", icon='" + icon + '\''.toString()
                + ", text='" + text + '\''.toString()
                + "}")
    }
}
