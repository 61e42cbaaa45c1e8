package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * A body type, as the stateless body types lookup lists it.
 */
@JsonClass(generateAdapter = true)
class BodyTypeElement {
    var id: Long = 0
    var name: String? = null
    var seoName: String? = null

    override fun toString(): String = "BodyTypeElement{id=$id, name='$name', seoName='$seoName'}"
}
