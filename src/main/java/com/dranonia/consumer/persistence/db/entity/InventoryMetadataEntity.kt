/*
 * Paging metadata for one dealer's inventory: total, page count, page size, current page and a
 * last-updated value.
 */
package com.dranonia.consumer.persistence.db.entity

data class InventoryMetadataEntity(
    var dealerId: String = "",
    var lastUpdated: Long = 0,
    var total: Int = 0,
    var pageCount: Int = 0,
    var pageSize: Int = 0,
    var currentPage: Int = 0
)
