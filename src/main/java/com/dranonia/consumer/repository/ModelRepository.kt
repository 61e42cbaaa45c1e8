/*
 * Serves the models of one make from the local database and refreshes them from the web API
 * through NetworkBoundResourceV2. The make passed to getModels keys every step: the fetch
 * decision, the request, the rows replaced and the fetch time recorded. Refreshing one make
 * therefore leaves other makes' rows and timestamps untouched.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.api.ModelsResponse
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.ModelDao
import com.dranonia.consumer.persistence.db.entity.ModelEntity
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.retrofit.HelixWebApi
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class ModelRepository @Inject constructor(
    private val uclDatabase: UclDatabase,
    private val modelDao: ModelDao,
    private val webApi: HelixWebApi,
    private val sharedPreferencesHelper: FetchRemoteSetting<RemoteSetting.ModelSetting>,
    private val internetObserver: InternetObserver
) {

    fun getModels(make: String?): Flowable<Resource<List<ModelEntity>>> {
        Timber.d("getModels(): make %s", make)
        // The anonymous resource's init block runs inside this callback on each subscription, so
        // every subscriber triggers its own fetch check. LATEST drops older Resources when the
        // subscriber lags.
        return Flowable.create<Resource<List<ModelEntity>>>(
            { emitter ->
                object : NetworkBoundResourceV2<ModelsResponse, List<ModelEntity>>(internetObserver, emitter) {

                    override fun saveCallResult(data: List<ModelEntity>?) {
                        Timber.d("saveCallResult() size: %s", data?.size)
                        // Only this make's rows are deleted before the insert, in one transaction.
                        // A failure in either step skips the fetch-time update for this make.
                        uclDatabase.runInTransaction {
                            modelDao.deleteForMake(make)
                            modelDao.insertModels(data)
                            sharedPreferencesHelper.updateLastFetchTime(make)
                        }
                    }

                    override fun shouldFetchFromRemote(): Flowable<Boolean> {
                        return sharedPreferencesHelper.shouldFetchFromRemote(make)
                    }

                    // A null make is sent as an empty string, while the DAO calls still receive
                    // the null make itself.
                    override val remote: Single<Response<ModelsResponse>>
                        get() = webApi.getModels(make.orEmpty())
                    override val local: Flowable<List<ModelEntity>>
                        get() = modelDao.getModels(make, "")

                    override fun mapper(): Function<ModelsResponse, List<ModelEntity>> {
                        // Null or empty lists are skipped rather than failing. Every entity
                        // carries the requested make, with current models flagged true and older
                        // ones false. For make M with currentModels [X, Y] and olderModels null,
                        // the result is (M,X,true), (M,Y,true).
                        return Function<ModelsResponse, List<ModelEntity>> { response ->
                            val models: MutableList<ModelEntity> = ArrayList()
                            val currentModels = response?.currentModels
                            if (currentModels != null && currentModels.isNotEmpty()) {
                                for (name in currentModels) {
                                    models.add(ModelEntity(make, name, true))
                                }
                            }
                            val olderModels = response?.olderModels
                            if (olderModels != null && olderModels.isNotEmpty()) {
                                for (name in olderModels) {
                                    models.add(ModelEntity(make, name, false))
                                }
                            }
                            models
                        }
                    }
                }
            }, BackpressureStrategy.LATEST
        )
    }
}
