package com.dranonia.consumer.repository

import io.reactivex.rxjava3.core.Observable

/**
 * Tells whether the device has a network connection, now and as it changes.
 */
interface IInternetObserver {

    /**
     * Emits the current connection state on subscribe, then every change of it.
     */
    fun observeInternetConnection(): Observable<Boolean>

    fun isNetworkConnected(): Boolean
}
