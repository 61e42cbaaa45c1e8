/*
 * RxJava predicate that lets through only search response resources whose status is SUCCESS,
 * dropping every other status.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.SearchResponse
import com.dranonia.consumer.repository.Status
import io.reactivex.functions.Predicate

internal object IsSuccessFilter : Predicate<Resource<SearchResponse>> {

    override fun test(it: Resource<SearchResponse>): Boolean {
        return it.status == Status.SUCCESS
    }
}
