/*
 * Turns any search params into a new empty facet item; the params are not read.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.facet.EmptyFacetItem
import io.reactivex.functions.Function

internal object EmptyFacetItemMapper : Function<SearchParams, EmptyFacetItem> {
    override fun apply(it: SearchParams) = EmptyFacetItem()
}
