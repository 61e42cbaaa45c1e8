/*
 * A serializable holder for an optional array of Year facets. @JvmField exposes facets as a plain
 * public field.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Holds the year facets.
 */
@JsonClass(generateAdapter = true)
class YearContent : Serializable {
    companion object {
        private const val serialVersionUID = -4824670081106676034L
    }

    @JvmField
    var facets: Array<Year>? = null
}
