/*
 * Holds an optional history text and icon, both null until set, exposed as plain JVM fields and
 * printed with quoted values.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class History {
    @JvmField
    var text: String? = null
    @JvmField
    var icon: String? = null

    override fun toString(): String {
        return "History{" +
                "text='" + text + '\'' +
                ", icon='" + icon + '\'' +
                '}'
    }
}
