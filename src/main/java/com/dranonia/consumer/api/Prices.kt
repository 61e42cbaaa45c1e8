/*
 * Holds an optional array of Price facets, with null as the default.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Prices(
        var facets: Array<Price>? = null
)
