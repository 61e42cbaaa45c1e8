/*
 * Turns any search params into a new default FacetItems; the params are not read.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.facet.FacetItems
import io.reactivex.functions.Function

internal object EmptyFacetMapper : Function<SearchParams, FacetItems> {
    override fun apply(it: SearchParams) = FacetItems()
}
