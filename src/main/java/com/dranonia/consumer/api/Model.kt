package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * A model of a make, as the stateless models lookup lists it.
 */
@JsonClass(generateAdapter = true)
class Model {
    var id: Int = 0
    var name: String? = null
    var seoName: String? = null

    override fun toString(): String = "Model{id=$id, name='$name', seoName='$seoName'}"
}
