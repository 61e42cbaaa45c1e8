/*
 * Holds an optional array of Trim facets, exposed as a plain Java field.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TrimContent {
    @JvmField
    var facets: Array<Trim>? = null
}
