/*
 * BiPredicate treating two search params as equal when their query values are equal.
 */
package com.dranonia.consumer.viewmodel

import io.reactivex.functions.BiPredicate

internal object SameQueryComparator : BiPredicate<SearchParams, SearchParams> {
    override fun test(t1: SearchParams, t2: SearchParams) = t1.query == t2.query
}
