/*
 * Extends History with an optional array of service entries and a count.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.util.Arrays

@JsonClass(generateAdapter = true)
class ServiceHistory : History() {
    var history: Array<ServiceHistoryElement>? = null
    @JvmField
    var number: Int = 0

    override fun toString(): String {
        return "ServiceHistory{" +
                "history=" + Arrays.toString(history) +
                ", number=" + number +
                ", text='" + text + '\''.toString() +
                ", icon='" + icon + '\''.toString() +
                '}'.toString()
    }
}
