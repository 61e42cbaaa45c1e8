/*
 * Holds an id, a search id and a query string. toString prints all three, including any nulls.
 */
package com.dranonia.consumer.model

data class UCLEndpointParams(
    var id: String? = "",
    var searchId: Long? = null,
    var queryString: String? = ""
) {
    override fun toString(): String {
        return "UCLEndpointParams(id=$id, searchId=$searchId, queryString=$queryString)"
    }
}
