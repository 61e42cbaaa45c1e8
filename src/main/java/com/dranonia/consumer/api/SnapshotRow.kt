/*
 * Holds one snapshot row made of an id, an icon and a text, with both Gson and Moshi mapping the
 * JSON key "row" onto id.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapshotRow(

        @SerializedName("row")
        @Json(name = "row")
        var id: Int = 0,

        var icon: String = "",

        var text: String = ""
) {
    override fun toString() = "SnapshotRow{" +
            "id=" + id +
            ", icon='" + icon + '\'' +
            ", text='" + text + '\'' +
            '}'
}
