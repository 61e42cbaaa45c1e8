package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * A price range the search screens offer: its label and its bounds in dollars.
 */
@JsonClass(generateAdapter = true)
class PriceRangeElement {
    var label: String? = null
    var max: Int = 0
    var min: Int = 0

    override fun toString(): String = "PriceRangeElement{label='$label', min=$min, max=$max}"
}
