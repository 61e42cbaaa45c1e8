/*
 * RxJava predicate that passes only throwables carrying a non-null message.
 */
package com.dranonia.consumer.viewmodel

import io.reactivex.functions.Predicate

internal object FailureHasMessageFilter : Predicate<Throwable> {

    override fun test(it: Throwable): Boolean {
        return it.message != null
    }
}
