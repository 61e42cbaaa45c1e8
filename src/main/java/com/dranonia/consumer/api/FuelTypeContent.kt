/*
 * Holds an array of FuelType facets whose elements may be null.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FuelTypeContent {
    @JvmField
    var facets: Array<FuelType?>? = null
}
