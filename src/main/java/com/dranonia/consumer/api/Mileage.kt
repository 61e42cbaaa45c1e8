package com.dranonia.consumer.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A mileage facet bucket: id ("encodedName" in JSON) is the bucket's key, name its label.
 */
@JsonClass(generateAdapter = true)
class Mileage {
    @Json(name = "encodedName")
    var id: String? = null
    var name: String? = null
    var value: Int? = null

    override fun toString(): String = "Mileage{id='$id', name='$name', value=$value}"
}
