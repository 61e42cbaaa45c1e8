package com.dranonia.consumer.persistence.db.entity

/**
 * One price bracket of the search filter, e.g. "Under $10,000" with min 0 and max 10000. An id of
 * 0 lets the table assign the next one.
 */
data class PriceRangeEntity(
    var id: Int = 0,
    var label: String? = null,
    var min: Int = 0,
    var max: Int = 0
)
