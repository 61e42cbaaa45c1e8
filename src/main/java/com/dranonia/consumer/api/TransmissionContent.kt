/*
 * Holds an optional array of Transmission facets, exposed as a plain JVM field.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransmissionContent {
    @JvmField
    var facets: Array<Transmission>? = null
}
