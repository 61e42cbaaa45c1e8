/*
 * A serializable holder for three optional image strings: large, medium and small.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class FirstPhoto : Serializable {
    @Json(name = "large")
    var large: String? = null

    @Json(name = "medium")
    var medium: String? = null

    @Json(name = "small")
    var small: String? = null

    /**
     * Prints small, medium and large, the reverse of their declaration order; a null field prints
     * as null.
     */
    override fun toString(): String {
        return "FirstPhoto{" +
                "small = '" + small + '\''.toString() +
                ", medium = '" + medium + '\''.toString() +
                ", large = '" + large + '\''.toString() +
                "}"
    }
}
