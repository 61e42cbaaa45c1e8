/*
 * Wraps the data of a facet entity resource in FacetItems and drops the resource status.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.facet.FacetItems
import com.dranonia.consumer.persistence.db.entity.FacetEntity
import com.dranonia.consumer.repository.Resource
import io.reactivex.functions.Function

internal object ToFacetItemMapper : Function<Resource<FacetEntity>, FacetItems> {
    override fun apply(resource: Resource<FacetEntity>) = FacetItems(resource.data)
}
