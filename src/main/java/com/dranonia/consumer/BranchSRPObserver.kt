package com.dranonia.consumer

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

/**
 * Carries the search a Branch deep link asks for to the search screens. It starts with
 * BranchSearchEmpty, and a late subscriber gets the latest response.
 */
class BranchSRPObserver {

    private val relay: BehaviorRelay<BranchSRPResponse> =
        BehaviorRelay.createDefault(BranchSRPResponse.BranchSearchEmpty)

    fun post(response: BranchSRPResponse) {
        relay.accept(response)
    }

    fun observe(): Observable<BranchSRPResponse> = relay.hide()
}
