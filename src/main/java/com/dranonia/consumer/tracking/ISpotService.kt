/*
 * Fires the UclMain, SRP, VDP, phone tap and email pixel requests from ISpotWebApi, but only
 * behind a connectivity check. Each public method hands its pixel Completable to isConnected,
 * which runs it only when the internet observer reports a connection. Otherwise it fails with
 * ServiceUnavailableException. Nothing is sent until the caller subscribes.
 */
package com.dranonia.consumer.tracking

import com.dranonia.consumer.di.ApplicationScope
import com.dranonia.consumer.exception.ServiceUnavailableException
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.retrofit.ISpotWebApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@ApplicationScope
class ISpotService @Inject constructor(
    private val iSpotWebApi: ISpotWebApi,
    private val internetObserver: IInternetObserver
) {

    fun iSpotWebAPICallUclMain(): Completable {
        return isConnected(iSpotWebApi.iSpotPixelUclMain())
    }

    fun iSpotWebAPICallSRP(): Completable {
        return isConnected(iSpotWebApi.iSpotPixelSRP())
    }

    fun iSpotWebAPICallVDP(): Completable {
        return isConnected(iSpotWebApi.iSpotPixelVDP())
    }

    fun iSpotWebAPICallPhoneTap(): Completable {
        return isConnected(iSpotWebApi.iSpotPixelPhoneTap())
    }

    fun iSpotWebAPICallEmail(): Completable {
        return isConnected(iSpotWebApi.iSpotPixelEmail())
    }

    /**
     * The pixel Completable is subscribed for each true value the observer emits, on the io
     * scheduler. A false value ends the chain with an error that callers must handle.
     */
    private fun isConnected(iSpotPixel: Completable): Completable {
        return internetObserver.observeInternetConnection().flatMapCompletable(
            { isConnected: Boolean ->
            if (isConnected) {
                iSpotPixel
            } else {
                Timber.d("No internet connection!")
                Completable.error(ServiceUnavailableException())
            }
        }).subscribeOn(Schedulers.io())
    }
}
