/*
 * Loads a dealer's inventory page by page, combining a local database cache with the remote
 * vehicle search. getDealerInventory seeds a BehaviorProcessor with the stream for page 1 and
 * returns switchOnNext over it, so subscribers always follow the page stream pushed most recently.
 * fetchNextPage pushes into that same processor, so it must come after getDealerInventory. Each
 * page stream wraps a NetworkBoundResourceV2: it reads cached metadata and vehicles, fetches only
 * when the requested page is beyond the valid loaded pages, and writes fetched results in one
 * transaction. Metadata counts as valid for 600000 ms after its lastUpdated time.
 */
package com.dranonia.consumer.vdp.dealerinventory

import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.loader.InventoryResult
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.InventoryMetadataDao
import com.dranonia.consumer.persistence.db.dao.InventoryVehiclesDao
import com.dranonia.consumer.persistence.db.entity.InventoryMetadataEntity
import com.dranonia.consumer.persistence.db.entity.InventoryVehiclesEntity
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.NetworkBoundResourceV2
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.search.data.api.SearchResponse
import com.dranonia.consumer.vdp.VehicleDao
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class InventoryRepository @Inject constructor(
    private val webApi: HelixWebApi, private val uclDatabase: UclDatabase, private val inventoryMetadataDao: InventoryMetadataDao, private val inventoryVehiclesDao: InventoryVehiclesDao,
    private val vehicleDao: VehicleDao, private val internetObserver: InternetObserver, private val accountRepository: UserAccountRepository, private val serverRequestsHelper: ServerRequestsHelper
) {
    /*
     * We use BehaviorProcessor to emit as many times as needed: each requested page pushes a new flowable into it.
     * We use the Flowable.switchOnNext method, to tell rxjava to always follow the LAST flowable put into it.
     */
    private var pager: BehaviorProcessor<Flowable<Resource<InventoryResult>>>? = null

    /**
     * This method is responsible to talk with internet and caches to fetch whatever fits searchParams along with the dealerId.
     */
    fun getDealerInventory(searchParams: SearchParams, dealerId: String): Flowable<Resource<InventoryResult>> {
        // Each call replaces pager, so a later fetchNextPage feeds only the stream returned by the
        // newest call.
        return Flowable.switchOnNext(BehaviorProcessor.createDefault(getSearchResultsUpToPage(searchParams, dealerId, 1)).also { pager = it })
    }

    /**
     * Takes the dealerId as parameter to search next page needed
     * @param searchParams used to fetch the results.
     * @param dealerId for which the next page is needed.
     */
    fun fetchNextPage(searchParams: SearchParams, dealerId: String): Maybe<Int> {
        Timber.d("fetchNextPage(): %s", dealerId)
        return getNextPageToRequest(dealerId)
            .doOnSuccess {
                Timber.d("Next page is: %s", it)
                // pager is only set by getDealerInventory, so calling this first on an instance
                // leaves it null and the !! throws.
                pager!!.onNext(getSearchResultsUpToPage(searchParams, dealerId, it))
            }
    }

    /**
     * @return the next page needed to be queried.
     */
    private fun getNextPageToRequest(dealerId: String): Maybe<Int> {
        // Example: currentPage 2 with pageCount 5 passes the filter and yields 3. With currentPage
        // 5 and pageCount 5 the Maybe completes empty, so doOnSuccess never pushes a page. Any
        // error becomes 0, which yields page 1.
        return inventoryMetadataDao.getInventoryMetadataOnce(dealerId)
            .subscribeOn(Schedulers.io())
            .filter { it.currentPage < it.pageCount }
            .map { it.currentPage }
            .onErrorReturnItem(0)
            .map { it + 1 }
    }

    /**
     * LATEST keeps only the newest pending Resource when the subscriber falls behind.
     */
    private fun getSearchResultsUpToPage(searchParams: SearchParams, dealerId: String, pageNumber: Int): Flowable<Resource<InventoryResult>> {
        return Flowable.create<Resource<InventoryResult>>({ emitter ->
            val resource = object : NetworkBoundResourceV2<SearchResponse, InventoryResult>(internetObserver, emitter) {
                private fun validThreshold(): Long {
                    // Rows whose lastUpdated is later than this instant, which is now minus 600000
                    // ms, are treated as valid.
                    return System.currentTimeMillis() - VALID_DURATION
                }

                private fun getDummyMetadata(dealerId: String): InventoryMetadataEntity {
                    // All-zero counts let the local stream still emit, keyed by the dealer id,
                    // when no single valid row exists.
                    return InventoryMetadataEntity(dealerId, 0, 0, 0, 0, 0)
                }

                override val local: Flowable<InventoryResult> get() {
                    val localResults = inventoryMetadataDao.getInventoryMetadataThatStillValid(dealerId, validThreshold())
                        .doOnNext { Timber.d("Singular list size %s", it.size) }
                        .map { if (it.size == 1) it[0] else getDummyMetadata(dealerId) }
                        .doOnNext { Timber.d("--Emitted metadata: %s", it) }
                        .switchMap { inventoryMetadata ->
                            vehicleDao.getVehiclesByDealerId(inventoryMetadata.dealerId)
                                .map { vehicles -> InventoryResult(inventoryMetadata, vehicles) }
                        }
                        .doOnNext { Timber.d("--LocalResults: %s vehicles for dealerId: %s", it.vehicleList.size, dealerId) }
                    return localResults
                }

                override fun shouldFetchFromRemote(): Flowable<Boolean> {
                    val loadedPages = inventoryMetadataDao.getNumberValidOfLoadedPages(dealerId, validThreshold())
                    Timber.d("--Valid loaded pages %s, requested page is %s", loadedPages, pageNumber)
                    // Example: with 2 valid pages loaded, page 3 fetches remotely and page 2 is
                    // served from cache. The count is read once per call, so the Flowable emits a
                    // single value.
                    val fetchRemote = pageNumber > loadedPages
                    Timber.d("--Fetch remote: %s", fetchRemote)
                    return Flowable.just(fetchRemote)
                }

                override val remote: Single<Response<SearchResponse>> get() {
                    // Page 1 leaves out the page parameter. Page 3 appends
                    // "&dranoniaId=<dealerId>&page=3".
                    var params: String = getFullUrl(searchParams.queryString) + (if (pageNumber > 1) "&dranoniaId=$dealerId&page=$pageNumber" else "&dranoniaId=$dealerId")
                    Timber.d("---------getRemote(): %s", params)
                    // The endpoint parameters are set before the request header is built for the
                    // Vehicles endpoint.
                    UCLEndpoints.setUclEndPointParams(accountRepository.accountId, 0, params)
                    return webApi.vehicleSearch(
                        serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.Vehicles.returnEndpoint(), false),
                        params
                    )
                }

                private fun getFullUrl(queryString: String): String {
                    var fullEndpoint = ""
                    try {
                        // A logged-in user gets "search/v2/consumers/<url-encoded
                        // accountId>/vehicles" followed by the query string; otherwise the result
                        // is "search/v2/vehicles" followed by the query string.
                        fullEndpoint = "search/v2/" + (if (accountRepository.isLoggedIn) "consumers/" + URLEncoder.encode(accountRepository.accountId, "utf-8") + "/vehicles" else "vehicles") + queryString
                    } catch (e: UnsupportedEncodingException) {
                    }
                    return fullEndpoint
                }

                override fun saveCallResult(data: InventoryResult?) {
                    Timber.d("saveCallResult: for dealerId: %s", data?.inventoryMetadata?.dealerId)
                    data?.let { inventoryResult ->
                        uclDatabase.runInTransaction {
                            inventoryMetadataDao.insert(inventoryResult.inventoryMetadata!!)
                            // Example: with 20 links already stored, a new page of 20 vehicles
                            // gets positions 20 to 39.
                            var vehiclePosition = inventoryVehiclesDao.getStoredVehiclesForDealerId(dealerId)//positions continue after the vehicles already stored
                            inventoryResult.vehicleList.forEach { vehicle ->
                                val result = vehicleDao.insertIfNotExists(vehicle)
                                if (result == -1L) Timber.d("--Vehicle exists, ignoring it %s", vehicle.listingId)
                                else Timber.d("--Inserting vehicle: %s", vehicle.listingId)
                                inventoryVehiclesDao.insert(InventoryVehiclesEntity(inventoryResult.inventoryMetadata!!.dealerId, vehicle.listingId, vehiclePosition))
                                vehiclePosition += 1
                            }
                        }
                    }
                }

                override fun mapper(): Function<SearchResponse, InventoryResult> {
                    return Function { searchResponse ->
                        val inventoryMetadata = InventoryMetadataEntity()
                        // The dealer id comes from the request rather than the response, so the
                        // cache stays keyed to the dealer that was asked for.
                        inventoryMetadata.dealerId = dealerId
                        inventoryMetadata.total = searchResponse.totalListingCount
                        inventoryMetadata.pageCount = searchResponse.totalPageCount
                        inventoryMetadata.pageSize = searchResponse.pageSize
                        // Storing the requested page here is what getNextPageToRequest later reads
                        // to pick the following page.
                        inventoryMetadata.currentPage = pageNumber
                        inventoryMetadata.lastUpdated = System.currentTimeMillis()
                        //inventory vehicleList
                        val vehicleList: MutableList<VehicleEntity> = mutableListOf()
                        // Null or empty listings yield an empty vehicle list, and the metadata is
                        // still saved.
                        if (!searchResponse.listings.isNullOrEmpty()) searchResponse.listings!!.forEach {
                            vehicleList.add(VehicleEntity(it))
                        }
                        return@Function InventoryResult(inventoryMetadata, vehicleList)
                    }
                }
            }
        }, BackpressureStrategy.LATEST)
    }

    companion object {
        /**
         * Ten minutes in milliseconds. It sets both the cache validity window and the valid-pages
         * count used by shouldFetchFromRemote.
         */
        private const val VALID_DURATION: Long = 600000L
    }

}
