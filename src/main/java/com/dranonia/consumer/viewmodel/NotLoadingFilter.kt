/*
 * RxJava predicate that drops search response resources still in LOADING status and passes every
 * other status.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SearchResponse
import com.dranonia.consumer.repository.Status
import io.reactivex.functions.Predicate

internal object NotLoadingFilter : Predicate<Resource<SearchResponse>> {

    override fun test(it: Resource<SearchResponse>): Boolean {
        return it.status != Status.LOADING
    }
}
