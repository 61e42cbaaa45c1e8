package com.dranonia.consumer.vdp

import com.dranonia.consumer.api.VehicleElement
import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.repository.NetworkBoundResourceV2
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.IServerRequestHelper
import com.dranonia.consumer.search.repository.SearchRepository
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject
import retrofit2.Response

class VehicleRepository @Inject constructor(
    private val webApi: HelixWebApi,
    vehicleDao: VehicleDao,
    private  val userAccountStorage: UserAccountStorage,
    private val internetObserver: IInternetObserver,
    private val serverRequestsHelper: IServerRequestHelper,
    private val uclDatabase: UclDatabase
) : BaseVehicleRepository(vehicleDao) {

    companion object {
        /**
         * Cached vehicle data older than this is refetched: 1000 * 60 = 60,000 ms.
         */
        private const val VALID_DURATION: Long = 1000 * 60 // 1 Minute.
    }

    fun getInternetObserver(): Observable<Boolean> {
        return internetObserver.observeInternetConnection()
    }

    /**
     * LATEST keeps only the newest pending Resource when the subscriber falls behind.
     */
    fun getVehicleDetails(listingVin: String, pullToRefresh: Boolean, placed: Boolean? = false): Flowable<Resource<VehicleEntity>> {
        return Flowable.create({ emitter: FlowableEmitter<Resource<VehicleEntity>> ->

            object : NetworkBoundResourceV2<VehicleElement, VehicleEntity>(internetObserver, emitter) {

                override fun saveCallResult(item: VehicleEntity?) {
                    // Setting the placed flag and inserting happen in one transaction, so the
                    // stored row never lacks the flag.
                    uclDatabase.runInTransaction {
                        item?.placed = placed
                        vehicleDao.insert(item!!)
                    }
                }

                override fun shouldFetchFromRemote(): Flowable<Boolean> {
                    return when {
                        // Pull to refresh always fetches, whatever the cache age.
                        pullToRefresh -> Flowable.just(true)
                        else -> {
                            val timeStampStr = vehicleDao.getTimeStampIfVehicleExist(listingVin)
                            // A missing or empty timestamp counts as 0, so the age is huge and a
                            // fetch happens. Example: stored 1,000,000, now 1,050,000 gives 50,000
                            // ms, not over 60,000, so no fetch.
                            val timeStamp = if(timeStampStr != null && timeStampStr.isNotEmpty()) timeStampStr.toLong() else 0L
                            Flowable.just(System.currentTimeMillis() - timeStamp > VALID_DURATION)
                        }
                    }
                }

                override val local: Flowable<VehicleEntity> get() =  vehicleDao.getVehicleByVIN(listingVin)

                override val remote: Single<Response<VehicleElement>> get() {
                    val vehicleDetailsUrl = getDetailsUrl(listingVin)
                    // Endpoint params are set before VehicleDetails.returnEndpoint() is read for
                    // the header below.
                    UCLEndpoints.setUclEndPointParams(userAccountStorage.accountId, 0L, vehicleDetailsUrl)
                    return webApi.getVehicleDetails(serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.VehicleDetails.returnEndpoint(), shouldAutoReAuth = false), vehicleDetailsUrl)
                }


                override fun mapper(): io.reactivex.rxjava3.functions.Function<VehicleElement, VehicleEntity> =
                    io.reactivex.rxjava3.functions.Function { response ->
                    val vehicleEntity: VehicleEntity
                    val otherOptions = response.otherOptions
                    // Only responses that carry otherOptions (an empty list is a vehicle without
                    // other options) are stamped with the current time and converted; otherwise
                    // an empty VehicleEntity is returned.
                    vehicleEntity = if (otherOptions != null) {
                        response.lastUpdatedTimeStamp = System.currentTimeMillis().toString()
                        VehicleEntity(response)
                    } else {
                        VehicleEntity()
                    }
                    return@Function vehicleEntity
                }

            }
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Gives "search/v2/vehicles/<vin>?zip=<zip>", plus a URL-encoded oneAccountId only when logged
     * in; an UnsupportedEncodingException yields an empty string.
     */
    private fun getDetailsUrl(vin: String): String {
        return try {
            "search/v2/vehicles/$vin?zip=${SearchRepository.getZipCode()}" +
                    "${if(userAccountStorage.isLoggedIn() ) "&oneAccountId=" +URLEncoder.encode(userAccountStorage.accountId, "utf-8") else ""}"
        } catch (e: UnsupportedEncodingException) {
            ""
        }
    }


}
