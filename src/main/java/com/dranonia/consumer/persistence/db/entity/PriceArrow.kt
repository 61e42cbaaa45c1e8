package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.OnPriceArrow
import java.io.Serializable

/**
 * A price indicator shown with a listing, stored as JSON with the vehicle.
 */
class PriceArrow(arrow: OnPriceArrow) : Serializable {
    var order: Int = arrow.order
    var arrowDirection: String? = arrow.arrowDirection
    var icon: String? = arrow.icon
    var text: String? = arrow.text

    override fun toString(): String =
        "PriceArrow{order=$order, arrowDirection='$arrowDirection', icon='$icon', text='$text'}"
}
