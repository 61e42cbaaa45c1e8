package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * A price facet bucket: its label and the number of listings in it.
 */
@JsonClass(generateAdapter = true)
class Price {
    var name: String? = null
    var value: Int? = null

    override fun toString(): String = "Price{name='$name', value=$value}"
}
