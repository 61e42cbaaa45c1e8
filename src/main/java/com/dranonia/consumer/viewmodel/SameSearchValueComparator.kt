/*
 * Judges two search params equal when their filtersSearchKey values are equal.
 */
package com.dranonia.consumer.viewmodel

import io.reactivex.functions.BiPredicate

internal object SameSearchValueComparator : BiPredicate<SearchParams, SearchParams> {
    override fun test(t1: SearchParams, t2: SearchParams) = t1.filtersSearchKey == t2.filtersSearchKey
}
