/*
 * Pulls the body type facets out of a facet entity and search response pair; the response half is
 * not read.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import com.dranonia.consumer.persistence.db.entity.FacetEntity
import com.dranonia.consumer.repository.SearchResponse
import io.reactivex.functions.Function

internal object BodyTypesExtractor : Function<Pair<FacetEntity, SearchResponse>, Array<BodyTypeEntity>?> {
    override fun apply(it: Pair<FacetEntity, SearchResponse>): Array<BodyTypeEntity>? {
        // Yields null when the entity has no facets.
        return it.first.facets?.bodyTypes
    }
}
