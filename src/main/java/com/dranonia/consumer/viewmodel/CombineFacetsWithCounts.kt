/*
 * RxJava BiFunction that joins facet items with a search response resource into a pair of the
 * facet entity and the response data.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.facet.FacetItems
import com.dranonia.consumer.persistence.db.entity.FacetEntity
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SearchResponse
import io.reactivex.functions.BiFunction

internal object CombineFacetsWithCounts : BiFunction<FacetItems, Resource<SearchResponse>, Pair<FacetEntity, SearchResponse>> {
    /**
     * The resource status is dropped.
     */
    override fun apply(facetItems: FacetItems, counts: Resource<SearchResponse>) = Pair(facetItems.entity, counts.data)
}
