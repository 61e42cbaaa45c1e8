/*
 * One owner record: an owner number defaulting to 0, purchase and end-of-ownership dates kept as
 * plain strings, and city and state, all nullable.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OwnerHistoryElement {
    var ownerNumber = 0
    var purchaseDate: String? = null
    var endOwnershipDate: String? = null
    var city: String? = null
    var state: String? = null

    override fun toString(): String {
        return ("OwnerHistoryElement{"
                + "ownerNumber=" + ownerNumber
                + ", purchaseDate=" + purchaseDate
                + ", endOwnershipDate=" + endOwnershipDate
                + ", city='" + city + '\''
                + ", state='" + state + '\''
                + '}')
    }
}
