package com.dranonia.consumer.api

import com.dranonia.consumer.filter.data.api.FilteringParam

/**
 * A search saved to the account, as the history API lists it: what SaveSearchRequestBody sent,
 * with the ids, the subscription state and the dates the server adds.
 */
class AccountSearch {
    var searchId: Long? = null
    var consumerId: Long? = null
    var make: String? = null
    var model: String? = null
    var bodyType: String? = null
    var zip: String? = null
    var radius: Int = 0
    var dynamicRadius: Boolean = false
    var sort: String? = null
    var priceRange: Range? = null
    var priceMax: Int = 0
    var yearRange: Range? = null
    var mileageRange: Range? = null
    var paramsList: Array<FilteringParam>? = null
    var subscribed: Boolean = false
    var systemGenerated: Boolean = false
    var createdAt: Long = 0
    var lastChangedDate: Long = 0
    var srpUrl: String? = null
    var queryString: String? = null

    override fun toString(): String =
        "AccountSearch{searchId=$searchId, consumerId=$consumerId, make='$make', model='$model', zip='$zip', subscribed=$subscribed}"
}
