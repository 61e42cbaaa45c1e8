/*
 * Holds an optional array of use-history elements next to the text and icon from History, and
 * prints all three for debugging.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * Vehicle's use history.
 */
@JsonClass(generateAdapter = true)
class VehicleUseHistory : History() {
    var history: Array<VehicleUseHistoryElement>? = null

    override fun toString(): String {
        return "VehicleUseHistory{" +
                "history=" + history.contentToString() +
                ", text='" + text + '\'' +
                ", icon='" + icon + '\'' +
                '}'
    }
}
