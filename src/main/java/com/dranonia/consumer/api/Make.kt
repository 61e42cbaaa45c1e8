/*
 * A mutable JSON model built with no arguments and filled field by field, with a readable toString
 * and one shared string constant.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Make() {
    var id: Long = 0
    var name: String? = null
    var seoName: String? = null
    var cpoPartner: Boolean = false

    override fun toString(): String {
        return "Make{" + "id=" + id + ", name='" + name + '\''.toString() +
               ", seoName='" + seoName + '\''.toString() + ", cpoPartner=" + cpoPartner + '}'.toString()
    }

    companion object {
        const val ALL_MAKE: String = "All Makes"
    }
}
