package com.dranonia.consumer.emaillead.repository

import com.dranonia.consumer.emaillead.data.db.CommonDisclaimers
import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.retrofit.HelixWebApi
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The common disclaimers (under the vehicle data and under the lead form). The stored copy is served
 * while it is fresh; otherwise, when online, it is shown as LOADING while the server is asked, and
 * the answer is stored and served as SUCCESS. A failed fetch gives ERROR with the stored copy.
 */
class DisclaimersRepository @Inject constructor(
    private val webApi: HelixWebApi,
    private val internetObserver: InternetObserver,
    private val disclaimerSetting: DisclaimerSetting
) {

    fun getCommonDisclaimers(): Flowable<Resource<CommonDisclaimers>> =
        disclaimerSetting.shouldFetchFromRemote().first(true).flatMapPublisher { stale ->
            disclaimerSetting.getCommonDisclaimers().first(CommonDisclaimers()).flatMapPublisher { stored ->
                if (!stale || !internetObserver.isNetworkConnected()) {
                    Flowable.just(Resource.success(stored))
                } else {
                    webApi.getCommonDisclaimers()
                        .map { response ->
                            val body = response.body()
                            if (response.isSuccessful && body != null) {
                                val fresh = CommonDisclaimers(body)
                                disclaimerSetting.saveCommonDisclaimers(fresh)
                                Resource.success(fresh)
                            } else {
                                Resource.newResource(Status.ERROR, stored, ServerException(response.code()))
                            }
                        }
                        .onErrorReturn { Resource.newResource(Status.ERROR, stored, it) }
                        .toFlowable()
                        .startWithItem(Resource.newResource(Status.LOADING, stored, null))
                }
            }
        }.subscribeOn(Schedulers.io())
}
