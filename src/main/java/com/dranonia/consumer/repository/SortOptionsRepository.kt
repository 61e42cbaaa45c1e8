/*
 * Serves the sort options as a stream of Resource values through NetworkBoundResourceV2, which
 * receives the Flowable emitter and the connectivity observer. The anonymous subclass wires up the
 * pieces. The local source is the stored sort-option rows and the remote source is the server
 * call. The stale check comes from the sort-options setting, a mapper turns elements into
 * entities, and the save step swaps the whole table. Flowable.create runs the lambda again for
 * each subscription, so every subscriber builds its own resource object.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.api.SortOptionsElement
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.SortOptionsDao
import com.dranonia.consumer.persistence.db.entity.SortOptionsEntity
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
 * The sort options of the results screen (label and the value the search sends), stored and
 * refreshed from the server when the sort-options setting says they are stale. Options without a
 * label or value are dropped.
 */
class SortOptionsRepository @Inject constructor(
    private val uclDatabase: UclDatabase,
    private val sortOptionsDao: SortOptionsDao,
    private val webApi: HelixWebApi,
    private val sharedPreferencesHelper: FetchRemoteSetting<RemoteSetting.SortOptionsSetting>,
    private val internetObserver: InternetObserver
) {

    /**
     * LATEST keeps only the newest pending Resource when the subscriber lags, so intermediate
     * states can be skipped.
     */
    fun getSortOptions(): Flowable<Resource<List<SortOptionsEntity>>> =
        Flowable.create<Resource<List<SortOptionsEntity>>>(
            { emitter ->
                object : NetworkBoundResourceV2<List<SortOptionsElement>, List<SortOptionsEntity>>(internetObserver, emitter) {

                    override fun saveCallResult(data: List<SortOptionsEntity>?) {
                        // The delete and the insert commit together as one unit. The fetch time is
                        // stamped last, only after both writes have returned, so a failed write
                        // keeps the old fetch time.
                        uclDatabase.runInTransaction {
                            sortOptionsDao.deleteAll()
                            sortOptionsDao.insert(data)
                            sharedPreferencesHelper.updateLastFetchTime()
                        }
                    }

                    override fun shouldFetchFromRemote(): Flowable<Boolean> =
                        sharedPreferencesHelper.shouldFetchFromRemote()

                    override val remote: Single<Response<List<SortOptionsElement>>>
                        get() = webApi.getSortOptions()
                    override val local: Flowable<List<SortOptionsEntity>>
                        get() = sortOptionsDao.sortOptions

                    // Example: the elements ("Price", "price_asc"), ("", "x") and ("Year", null)
                    // map to a single entity, Price/price_asc. The filter has already rejected
                    // null labels, so the !! on label cannot throw.
                    override fun mapper(): Function<List<SortOptionsElement>, List<SortOptionsEntity>> =
                        Function { elements ->
                            elements.filter { !it.label.isNullOrEmpty() && !it.value.isNullOrEmpty() }
                                .map { SortOptionsEntity(it.label!!, it.value) }
                        }
                }
            }, BackpressureStrategy.LATEST
        )
}
