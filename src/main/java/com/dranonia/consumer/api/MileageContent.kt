/*
 * Serializable holder for a nullable array of Mileage facets; the fixed serialVersionUID keeps
 * serialized forms compatible.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Mileage content holding the mileage facets.
 */
@JsonClass(generateAdapter = true)
class MileageContent : Serializable {
    @JvmField
    var facets: Array<Mileage>? = null

    companion object {
        private const val serialVersionUID = 8275723516099943383L
    }
}
