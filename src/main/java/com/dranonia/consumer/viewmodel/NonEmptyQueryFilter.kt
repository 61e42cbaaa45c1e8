/*
 * Passes search params only when the query is non-null and non-empty.
 */
package com.dranonia.consumer.viewmodel

import io.reactivex.functions.Predicate

internal object NonEmptyQueryFilter : Predicate<SearchParams> {
    override fun test(searchParams: SearchParams) = searchParams.query?.isNotEmpty() ?: false
}
