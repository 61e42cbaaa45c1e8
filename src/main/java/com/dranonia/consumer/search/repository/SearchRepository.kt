package com.dranonia.consumer.search.repository

import androidx.datastore.preferences.core.stringPreferencesKey
import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.filter.data.model.SearchFacets
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.SearchVehiclesDao
import com.dranonia.consumer.persistence.db.entity.SearchVehiclesEntity
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.search.data.api.SearchResponse
import com.dranonia.consumer.search.data.db.SearchResult
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity
import com.dranonia.consumer.vdp.VehicleDao
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Runs vehicle searches and keeps their pages. A search's results are stored under its query
 * string: its metadata (totals, page count, facets, search area) and its vehicles in page order.
 * getSearchResults shows what is stored and loads the first page anew; fetchNextPage appends the
 * next page, which reaches the screen through the same stored results.
 */
class SearchRepository @Inject constructor(
    private val webApi: HelixWebApi,
    private val uclDatabase: UclDatabase,
    private val searchMetadataDao: SearchMetadataDao,
    private val vehicleDao: VehicleDao,
    private val searchVehiclesDao: SearchVehiclesDao,
    private val userAccountRepository: UserAccountRepository,
    private val searchRepoSetting: SearchRepoSetting,
    private val internetObserver: InternetObserver,
    private val serverRequestsHelper: ServerRequestsHelper
) {

    /** Pages being loaded, by query string, so a page is never asked for twice at once. */
    private val loadingPages = ConcurrentHashMap<String, Int>()

    private val searchInProgress = BehaviorSubject.createDefault(false)

    /**
     * The stored results of the search, LOADING while its first page loads, then SUCCESS, or
     * ERROR with the cause and whatever was stored before. Each later page stored for the search
     * emits again.
     */
    fun getSearchResults(searchParams: SearchParams, refresh: Boolean = false): Flowable<Resource<SearchResult>> {
        val query = searchParams.queryString
        val status = BehaviorSubject.createDefault(Resource.newResource<Throwable?>(Status.LOADING, null, null))
        val local: Flowable<SearchResult> = Flowable.combineLatest(
            searchMetadataDao.getSearchMetadata(query),
            // The search's vehicles are those its rows list, in the order the server sent them.
            searchVehiclesDao.getVehicleListingIds(query).switchMap { ids ->
                val order = ids.withIndex().associate { it.value to it.index }
                vehicleDao.getVehiclesByListingIds(ids.toTypedArray()).map { found -> found.sortedBy { order[it.listingId] } }
            }
        ) { metadata, vehicles -> SearchResult(metadata, vehicles) }
            .startWithItem(SearchResult(SearchMetadataEntity(queryString = query), emptyList()))

        val load = loadPage(searchParams, 1, true)
            .doOnSubscribe { searchInProgress.onNext(true) }
            .doFinally { searchInProgress.onNext(false) }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { status.onNext(Resource.newResource(Status.SUCCESS, null, null)) }
            .doOnError { error ->
                Timber.w(error, "Search failed: %s", query)
                status.onNext(Resource.newResource(Status.ERROR, error, null))
            }
            .ignoreElement()
            .onErrorComplete()

        return Flowable.combineLatest(local, status.toFlowable(BackpressureStrategy.LATEST)) { result, state ->
            Resource.newResource(state.status, result, state.data)
        }
            // A stored but empty first emission is not shown as a finished search.
            .filter { it.status != Status.SUCCESS || it.data.metadata.lastUpdated > 0 }
            .mergeWith(load)
    }

    /**
     * Loads the page after the last stored one and emits its number; emits nothing when every page
     * is stored or that page is already loading.
     */
    fun fetchNextPage(searchParams: SearchParams, bestMatchSortEnabled: Boolean): Maybe<Int> {
        val query = searchParams.queryString
        return searchMetadataDao.getSearchMetadataOnce(query)
            .toMaybe()
            .onErrorComplete()
            .filter { it.currentPage < it.pageCount }
            .map { it.currentPage + 1 }
            .filter { page -> loadingPages.putIfAbsent(query, page) == null }
            .flatMap { page ->
                Timber.d("fetchNextPage(): %s page %s, best match %s", query, page, bestMatchSortEnabled)
                loadPage(searchParams, page, false)
                    .doFinally { loadingPages.remove(query) }
                    .map { page }
                    .toMaybe()
            }
            .subscribeOn(Schedulers.io())
    }

    /** The radius the last search of these criteria was widened to, or the criteria's own. */
    fun getExtendedRadius(searchParams: SearchParams): Single<Int> =
        searchMetadataDao.getExtendedRadiusOnce(searchParams.queryString)
            .defaultIfEmpty(searchParams.radius)
            .onErrorReturnItem(searchParams.radius)
            .subscribeOn(Schedulers.io())

    fun observeSearchInProgress() = searchInProgress.hide()

    fun observeInternetConnection(): Observable<Boolean> = internetObserver.observeInternetConnection()

    /** The zip the user last searched near. */
    val lastZip: Flowable<String>
        get() = searchRepoSetting.getDataDataStore(LAST_ZIP, "").doOnNext { zipCode = it }

    /** What the zip field showed for it (a zip or a place name). */
    val lastZipMessage: Flowable<String>
        get() = searchRepoSetting.getDataDataStore(LAST_ZIP_MESSAGE, "")

    fun setLastZipCodeAndMessage(zip: String?, message: String?) {
        searchRepoSetting.setDataDataStore(LAST_ZIP, zip ?: "")
        zipCode = zip ?: ""
        searchRepoSetting.setDataDataStore(LAST_ZIP_MESSAGE, message ?: zip ?: "")
    }

    /**
     * Loads one page and stores it. The first page replaces what was stored for the search;
     * later pages are appended after it.
     */
    private fun loadPage(searchParams: SearchParams, page: Int, replace: Boolean): Single<SearchResponse> {
        val query = searchParams.queryString
        return webApi.vehicleSearch(
            serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.Vehicles.returnEndpoint()),
            fullUrl(query, page)
        )
            .map { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) throw ServerException(response.code())
                body
            }
            .doOnSuccess { body -> store(query, page, replace, body) }
    }

    private fun store(query: String, page: Int, replace: Boolean, response: SearchResponse) {
        val vehicles = response.listings.orEmpty().map { VehicleEntity(it) }
        uclDatabase.runInTransaction {
            if (replace) searchVehiclesDao.deleteForQueryString(query)
            vehicles.forEach { vehicleDao.insert(it) }
            searchVehiclesDao.insert(vehicles.mapNotNull { v -> v.listingId?.let { SearchVehiclesEntity(query, it) } })
            searchMetadataDao.insert(
                SearchMetadataEntity(
                    queryString = query,
                    lastUpdated = System.currentTimeMillis(),
                    enhancedCount = response.enhancedCount,
                    basicCount = response.basicCount,
                    total = response.totalListingCount,
                    pageSize = response.pageSize,
                    pageCount = response.totalPageCount,
                    currentPage = page,
                    searchFacets = response.facetCountMap?.let { SearchFacets(it) },
                    searchArea = response.searchArea?.toEntity()
                )
            )
        }
    }

    private fun fullUrl(query: String, page: Int): String {
        val path = if (userAccountRepository.isLoggedIn())
            "consumers/" + URLEncoder.encode(userAccountRepository.getAccountId(), "utf-8") + "/vehicles"
        else "vehicles"
        return "search/v2/" + path + query + (if (page > 1) "&page=$page" else "")
    }

    companion object {
        private val LAST_ZIP = stringPreferencesKey("last_zip")
        private val LAST_ZIP_MESSAGE = stringPreferencesKey("last_zip_message")

        /** The zip last searched near (or read back from the store), for the details calls that send it. */
        @Volatile
        private var zipCode: String = ""

        @JvmStatic
        fun getZipCode(): String = zipCode
    }
}

/** The search area the server answered with, as the metadata row stores it. */
internal fun com.dranonia.consumer.api.SearchArea.toEntity() = com.dranonia.consumer.persistence.db.entity.SearchArea().also {
    it.city = city
    it.state = state
    it.zip = zip
    it.latitude = latitude.toDouble()
    it.longitude = longitude.toDouble()
    it.radius = radius
    it.dynamicRadius = dynamicRadius
}
