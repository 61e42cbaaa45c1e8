package com.dranonia.consumer.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Reads the connection state from the system's ConnectivityManager.
 */
class InternetObserver @Inject constructor(context: Context) : IInternetObserver {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observeInternetConnection(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    emitter.onNext(true)
                }

                // A default-network callback is told of a loss only when no network is left; a
                // switch to another network comes as onAvailable.
                override fun onLost(network: Network) {
                    emitter.onNext(false)
                }
            }
            emitter.onNext(isNetworkConnected())
            connectivityManager.registerDefaultNetworkCallback(callback)
            emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
    }

    @Suppress("DEPRECATION")
    override fun isNetworkConnected(): Boolean {
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
