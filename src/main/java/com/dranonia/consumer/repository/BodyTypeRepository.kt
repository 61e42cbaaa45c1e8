/*
 * Serves the body-type list as a stream of Resource values built by NetworkBoundResourceV2, which
 * receives the Flowable's emitter and the connectivity observer. The anonymous subclass supplies
 * the pieces that class works with: the stored rows as the local source, the server call as the
 * remote source, a mapper from server elements to entities, the stale check and the save step.
 * Flowable.create runs its lambda once per subscription, so each subscriber gets its own resource
 * object.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.api.BodyTypeElement
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.BodyTypeDao
import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.retrofit.HelixWebApi
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response
import javax.inject.Inject

/**
 * The body types the search screens offer: the stored ones first, refreshed from the server when
 * the body-type setting says they are stale.
 */
class BodyTypeRepository @Inject constructor(
    private val uclDatabase: UclDatabase,
    private val bodyTypeDao: BodyTypeDao,
    private val webApi: HelixWebApi,
    private val sharedPreferencesHelper: FetchRemoteSetting<RemoteSetting.BodyTypeSetting>,
    private val internetObserver: InternetObserver
) {

    /**
     * BackpressureStrategy.LATEST keeps only the newest pending Resource when the subscriber lags,
     * so an intermediate state may be dropped but the latest one is kept.
     */
    fun getBodyTypes(): Flowable<Resource<List<BodyTypeEntity>>> =
        Flowable.create<Resource<List<BodyTypeEntity>>>(
            { emitter ->
                object : NetworkBoundResourceV2<List<BodyTypeElement>, List<BodyTypeEntity>>(internetObserver, emitter) {

                    override fun saveCallResult(data: List<BodyTypeEntity>?) {
                        // The table is replaced as a whole, together with the fetch time.
                        uclDatabase.runInTransaction {
                            bodyTypeDao.deleteAll()
                            bodyTypeDao.insert(data)
                            // This runs only after the delete and the insert have returned. A
                            // failed write therefore leaves the previous fetch time in place.
                            sharedPreferencesHelper.updateLastFetchTime()
                        }
                    }

                    override fun shouldFetchFromRemote(): Flowable<Boolean> =
                        sharedPreferencesHelper.shouldFetchFromRemote()

                    override val remote: Single<Response<List<BodyTypeElement>>>
                        get() = webApi.getBodyTypes()
                    override val local: Flowable<List<BodyTypeEntity>>
                        get() = bodyTypeDao.bodyTypes

                    // Copies id, name and seoName one to one. An empty server list maps to an
                    // empty list, which saveCallResult then stores as an empty table.
                    override fun mapper(): Function<List<BodyTypeElement>, List<BodyTypeEntity>> =
                        Function { elements -> elements.map { BodyTypeEntity(it.id, it.name, it.seoName) } }
                }
            }, BackpressureStrategy.LATEST
        )
}
