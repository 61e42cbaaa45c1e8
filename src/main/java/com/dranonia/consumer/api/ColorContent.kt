/*
 * Holds an optional array of color facets for Moshi's generated adapter.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ColorContent {
    @JvmField
    var facets: Array<Color>? = null

}
