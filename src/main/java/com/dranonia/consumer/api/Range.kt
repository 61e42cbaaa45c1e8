package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A closed range of a saved search (price, year or mileage).
 */
@JsonClass(generateAdapter = true)
data class Range(var min: Int = 0, var max: Int = 0) : Serializable {
    companion object {
        private const val serialVersionUID = 2581094275618034217L
    }
}
