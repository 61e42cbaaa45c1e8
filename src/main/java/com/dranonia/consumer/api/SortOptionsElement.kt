/*
 * Holds a label and value pair, both nullable, with a companion of string constants, each equal to
 * its own name.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SortOptionsElement {
    var label: String? = null
    var value: String? = null

    /**
     * Only value is wrapped in quotes; label is printed bare, so a null label prints as null.
     */
    override fun toString(): String {
        return "SortOptionsElement{" +
                "label=" + label +
                ", value='" + value + '\''.toString() +
                '}'.toString()
    }

    companion object {
        const val LOCATION_NEAREST = "LOCATION_NEAREST"
        const val BEST = "BEST"

        const val PRICE_ASC = "PRICE_ASC"
        const val PRICE_DESC = "PRICE_DESC"

        const val MILEAGE_ASC = "MILEAGE_ASC"
        const val MILEAGE_DESC = "MILEAGE_DESC"

        const val YEAR_ASC = "YEAR_ASC"
        const val YEAR_DESC = "YEAR_DESC"
    }
}
