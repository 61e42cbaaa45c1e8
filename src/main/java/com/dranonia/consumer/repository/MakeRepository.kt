/*
 * Serves the stored makes and keeps them in step with the web API through NetworkBoundResourceV2.
 * Subscribers watch the DAO's make stream. A remote fetch runs when the preference helper reports
 * one is due, and its response is mapped into MakeEntity rows that replace the whole table.
 * CPO-partner lookups read the DAO directly, without the network.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.api.MakesResponse
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.MakeDao
import com.dranonia.consumer.persistence.db.entity.MakeEntity
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.retrofit.HelixWebApi
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response
import javax.inject.Inject

class MakeRepository @Inject constructor(
    private val uclDatabase: UclDatabase,
    private val makeDao: MakeDao,
    private val webApi: HelixWebApi,
    private val sharedPreferencesHelper: FetchRemoteSetting<RemoteSetting.MakeSetting>,
    private val internetObserver: InternetObserver
) {

    fun makes(): Flowable<Resource<List<MakeEntity>>> {
        // Each subscription builds a fresh anonymous resource inside this callback, and its init
        // block starts the work there. LATEST keeps only the newest Resource for a slow
        // subscriber.
        return Flowable.create<Resource<List<MakeEntity>>>(
            { emitter ->
                object : NetworkBoundResourceV2<MakesResponse, List<MakeEntity>>(internetObserver, emitter) {

                    override fun saveCallResult(data: List<MakeEntity>?) {
                        // Delete, insert and fetch-time update run as one transaction. A failed
                        // delete or insert therefore rolls back and skips the timestamp update.
                        uclDatabase.runInTransaction {
                            makeDao.deleteAll()
                            makeDao.insert(data)
                            sharedPreferencesHelper.updateLastFetchTime()
                        }
                    }

                    override fun shouldFetchFromRemote(): Flowable<Boolean> {
                        return sharedPreferencesHelper.shouldFetchFromRemote()
                    }

                    override val remote: Single<Response<MakesResponse>>
                        get() = webApi.getMakes()
                    override val local: Flowable<List<MakeEntity>>
                        get() = makeDao.makes

                    override fun mapper(): Function<MakesResponse, List<MakeEntity>> {
                        // Popular makes come first, flagged true, then the others, flagged false.
                        // For example, popularMakes [A, B] and otherMakes [C] give (A,true),
                        // (B,true), (C,false). Both lists are dereferenced with !!.
                        return Function { response ->
                            val makes: MutableList<MakeEntity> = ArrayList()
                            for (name in response.popularMakes!!) {
                                makes.add(MakeEntity(name, true))
                            }
                            for (name in response.otherMakes!!) {
                                makes.add(MakeEntity(name, false))
                            }
                            makes
                        }
                    }
                }
            }, BackpressureStrategy.LATEST
        )
    }

    fun isCpoPartner(makeName: String?): Single<Boolean> {
        // Reads one row by name and returns its cpoPartner flag.
        return makeDao.getMakeByName(makeName)
            .map { obj: MakeEntity? -> obj!!.cpoPartner }
    }

    val cpoPartners: Flowable<List<String>>
        get() = makeDao.cpoPartners
}
