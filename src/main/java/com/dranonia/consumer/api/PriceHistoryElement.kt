/*
 * One price history entry, and every property has a default, so it can be built with no arguments.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PriceHistoryElement(
        var date: String = "",
        var difference: Int = 0,
        var listPrice: Int = 0
) : Serializable {

    companion object {
        /**
         * A fixed ID stops Java serialization from deriving one from the class shape.
         */
        private const val serialVersionUID = -3577266732410033942L
    }
}
