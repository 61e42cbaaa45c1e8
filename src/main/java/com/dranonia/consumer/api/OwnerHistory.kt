/*
 * Adds an array of owner records to History; toString prints it with the inherited text and icon
 * fields.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OwnerHistory: History() {
    var history: Array<OwnerHistoryElement?>? = null

    override fun toString(): String {
        return ("OwnerHistory{"
                + "history=" + history.contentToString()
                + ", text='" + text + '\''
                + ", icon='" + icon + '\''
                + '}')
    }
}
