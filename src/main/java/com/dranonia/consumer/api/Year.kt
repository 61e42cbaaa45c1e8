package com.dranonia.consumer.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A year facet bucket: id ("encodedName" in JSON) is the bucket's key, name its label.
 */
@JsonClass(generateAdapter = true)
class Year {
    @Json(name = "encodedName")
    var id: String? = null
    var name: String? = null
    var value: String? = null

    override fun toString(): String = "Year{id='$id', name='$name', value=$value}"
}
