/*
 * Wraps each incoming search params value in a new ParamsItem.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.facet.ParamsItem
import io.reactivex.functions.Function

internal object ToParamsItemMapper : Function<SearchParams, ParamsItem> {
    override fun apply(params: SearchParams) = ParamsItem(params)
}
