/*
 * RxJava predicate that passes only throwables whose message is not null.
 */
package com.dranonia.consumer.viewmodel

import io.reactivex.functions.Predicate

internal object ErrorHasMessageFilter : Predicate<Throwable> {

    override fun test(it: Throwable): Boolean {
        return it.message != null
    }
}
