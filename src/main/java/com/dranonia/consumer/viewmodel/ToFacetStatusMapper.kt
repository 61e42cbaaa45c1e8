/*
 * Reduces a search response resource to a facet status holding its status and the search's isCpo
 * flag from the response data.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.facet.FacetStatus
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SearchResponse
import io.reactivex.functions.Function

internal object ToFacetStatusMapper : Function<Resource<SearchResponse>, FacetStatus> {
    override fun apply(it: Resource<SearchResponse>) = FacetStatus(it.status, it.data.search.isCpo)
}
