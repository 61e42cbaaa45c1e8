package com.dranonia.consumer.search.data.db.entity

import com.dranonia.consumer.filter.data.model.SearchFacets
import com.dranonia.consumer.persistence.db.entity.SearchArea

/**
 * What a search returned besides its vehicles: counts, paging, facets and the area searched, one
 * row per query string. lastUpdated is the time in ms the row was written.
 */
data class SearchMetadataEntity(
    var queryString: String = "",
    var lastUpdated: Long = 0,
    var enhancedCount: Int = 0,
    var basicCount: Int = 0,
    var total: Int = 0,
    var pageSize: Int = 0,
    var pageCount: Int = 0,
    var currentPage: Int = 0,
    var searchFacets: SearchFacets? = null,
    var searchArea: SearchArea? = null
)
