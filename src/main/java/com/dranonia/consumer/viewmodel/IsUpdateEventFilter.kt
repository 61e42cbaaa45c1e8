/*
 * RxJava predicate that passes a UI event only when it is a SearchEvent or a subtype.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.event.SearchEvent
import com.dranonia.consumer.event.UiEvent
import io.reactivex.functions.Predicate

internal object IsUpdateEventFilter : Predicate<UiEvent> {
    override fun test(it: UiEvent): Boolean {
        return it is SearchEvent
    }
}
