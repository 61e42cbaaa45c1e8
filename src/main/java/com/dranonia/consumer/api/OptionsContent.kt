/*
 * Holds the facets array of Option entries, read and written through OptionsContentJsonAdapter.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OptionsContent {
    @JvmField
    var facets: Array<Option?>? = null
}
