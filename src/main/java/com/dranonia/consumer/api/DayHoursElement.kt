/*
 * Holds one id with open and close strings as public mutable fields, serializable by Java and read
 * by a Moshi-generated adapter; close and open start as empty strings, not null.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class DayHoursElement : Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var close: String? = ""
    @JvmField
    var open: String? = ""

    override fun toString(): String {
        return "DayHoursElement{" +
                "id = '$id'," +
                "close = '$close'," +
                "open = '$open'" +
                "}"
    }

}
