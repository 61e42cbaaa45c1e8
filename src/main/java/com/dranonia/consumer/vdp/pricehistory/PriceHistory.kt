/*
 * Copies the list price, date and difference of an API PriceHistoryElement into a Serializable
 * object whose fields stay mutable after construction.
 */
package com.dranonia.consumer.vdp.pricehistory

import com.dranonia.consumer.api.PriceHistoryElement

import java.io.Serializable

/**
 * This class represents a {@link PriceHistoryElement} model but it's a <b>Serializable</b>
 */
class PriceHistory : Serializable {
    var listPrice: Int
    var date: String?
    var difference: Int
    /**
     * The constructor does not take isSold from the API element, so it starts false, and toString
     * leaves it out.
     */
    var isSold = false
    constructor(apiPriceHistory: PriceHistoryElement) {
        listPrice = apiPriceHistory.listPrice
        date = apiPriceHistory.date
        difference = apiPriceHistory.difference
    }
    override fun toString(): String {
        return "PriceHistory{" +
                "listPrice=" + listPrice + ", " +
                "date='" + date + "', " +
                "difference=" + difference +
                "}"
    }
}
