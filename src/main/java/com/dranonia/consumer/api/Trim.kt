package com.dranonia.consumer.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A trim facet value with its count: name is shown, id ("encodedName" in JSON) is what the search
 * sends, value is the number of matching listings and isSelected whether the search has it.
 */
@JsonClass(generateAdapter = true)
class Trim(var name: String) {
    @Json(name = "encodedName")
    var id: String = ""
    var isSelected: Boolean = false
    var value: Int = 0

    override fun toString(): String = "Trim{name='$name', id='$id', isSelected=$isSelected, value=$value}"
}
