/*
 * Holds one account search as a mutable data class: its filter criteria (make, model, ranges,
 * flags), identifiers and timestamps, with the search kind stored as a string and read back as an
 * enum.
 */
package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.Range

data class AccountSearchEntity(
    var id: Int? = null,
    var queryString: String? = null,
    var searchId: Long? = null,
    var consumerId: Long? = null,
    var make: String? = null,
    var searchType: String = SearchType.SUGGESTED_SEARCH.toString(),
    var model: String? = null,
    var bodyType: String? = null,
    var zip: String? = null,
    var radius: Int = 0,
    var yearRange: Range? = null,
    var mileageRange: Range? = null,
    var priceRange: Range? = null,
    var isSaved: Boolean = false,
    var isSystemGenerated: Boolean = false,
    var isSubscribed: Boolean = false,
    var createdAt: Long = 0L,
    var lastChangedDate: Long = 0L,
    var srpUrl: String? = null,
    var isCertified: Boolean = false,
    var noAccidents: Boolean = false,
    var oneOwner: Boolean = false,
    var serviceRecords: Boolean = false,
    var personalUse: Boolean = false,
    var exteriorColor: String? = null,
    var driveType: String? = null,
    var engine: String? = null,
    var fuelType: String? = null,
    var interiorColor: String? = null,
    var transmission: String? = null,
    var trim: String? = null,
    var options: String? = null
) {

    /**
     * Parses searchType with valueOf, which matches constant names exactly and case-sensitively;
     * any other string, such as "saved_search", throws IllegalArgumentException on each read.
     */
    val searchTypeAsEnum: SearchType
        get() = SearchType.valueOf(searchType)

    /**
     * The constant names are the strings kept in searchType, so renaming a constant makes existing
     * stored values unparseable.
     */
    enum class SearchType {
        SAVED_SEARCH,
        SUGGESTED_SEARCH,
        RECENT_SEARCH
    }
}
