/*
 * Loads the filter facets for the base query of a search, first from the local search-metadata
 * table and otherwise from the vehicle search endpoint. getFacets reads the stored row once and
 * keeps it only if it is younger than VALID_FOR_MILLIS and has facets. Otherwise fetch calls the
 * web API, turns the response into a SearchMetadataEntity and writes it back in a transaction, so
 * a later call within the window is served from the store. fullUrl picks a per-account path when a
 * user is logged in. Both outcomes are wrapped in a Resource.
 */
package com.dranonia.consumer.filter.repository

import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.search.repository.toEntity
import com.dranonia.consumer.filter.data.model.SearchFacets
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URLEncoder
import javax.inject.Inject
import timber.log.Timber

/**
 * The facets the filter screens offer: every colour, engine, trim and so on that the base search
 * of the criteria (make, model or body types, and location, without the facet selections) has,
 * with their counts. Facets fetched within the last ten minutes are taken from the store.
 */
class FacetsRepository @Inject constructor(
    private val webApi: HelixWebApi,
    private val uclDatabase: UclDatabase,
    private val searchMetadataDao: SearchMetadataDao,
    private val internetObserver: InternetObserver,
    private val userAccountRepository: UserAccountRepository,
    private val serverRequestsHelper: ServerRequestsHelper
) {

    /**
     * SUCCESS with the base search's metadata and facets, or ERROR with the cause and an empty
     * metadata; the Single itself never fails.
     */
    fun getFacets(searchParams: SearchParams): Single<Resource<SearchMetadataEntity>> {
        // baseQueryString is both the store key and the URL suffix, so a stored row and a fetch
        // for the same params refer to the same search.
        val baseQuery = searchParams.baseQueryString
        // onErrorComplete turns a failed store read into an empty result, so the request falls
        // through to the network instead of failing. fetch(baseQuery) is built at once, but its
        // request runs only when the store yields nothing. Example: a row written 9 minutes ago
        // with facets passes the filter; a row written 11 minutes ago, or one with null
        // searchFacets, is dropped and the network is used.
        return searchMetadataDao.getSearchMetadataOnce(baseQuery)
            .filter { System.currentTimeMillis() - it.lastUpdated < VALID_FOR_MILLIS && it.searchFacets != null }
            .onErrorComplete()
            .switchIfEmpty(fetch(baseQuery))
            .map { Resource.newResource(Status.SUCCESS, it, null) }
            .onErrorReturn { error ->
                Timber.w(error, "Facets failed: %s", baseQuery)
                // Every field except queryString keeps its constructor default, so observers can
                // still tell which search failed.
                Resource.newResource(Status.ERROR, SearchMetadataEntity(queryString = baseQuery), error)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The store write in doOnSuccess runs before the entity reaches getFacets. If the insert
     * throws, the whole Single errors and the caller gets ERROR even though the response was good.
     */
    private fun fetch(baseQuery: String): Single<SearchMetadataEntity> =
        webApi.vehicleSearch(serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.Vehicles.returnEndpoint()), fullUrl(baseQuery))
            .map { response ->
                val body = response.body()
                // A non-2xx code and a missing body both end here. For example, a 500 gives
                // ServerException(500), and a 200 with a null body gives ServerException(200).
                if (!response.isSuccessful || body == null) throw ServerException(response.code())
                // lastUpdated is stamped at fetch time, so the ten-minute window counts from here.
                // A response without facetCountMap stores null facets, which the filter in
                // getFacets rejects, so that query is fetched again on every call.
                SearchMetadataEntity(
                    queryString = baseQuery,
                    lastUpdated = System.currentTimeMillis(),
                    enhancedCount = body.enhancedCount,
                    basicCount = body.basicCount,
                    total = body.totalListingCount,
                    pageSize = body.pageSize,
                    pageCount = body.totalPageCount,
                    currentPage = body.page,
                    searchFacets = body.facetCountMap?.let { SearchFacets(it) },
                    searchArea = body.searchArea?.toEntity()
                )
            }
            .doOnSuccess { uclDatabase.runInTransaction { searchMetadataDao.insert(it) } }

    /**
     * The query is appended with no separator of its own. Example: with "?make=X", a guest gets
     * search/v2/vehicles?make=X and account abc gets search/v2/consumers/abc/vehicles?make=X. The
     * account id is URL-encoded as UTF-8.
     */
    private fun fullUrl(query: String): String =
        "search/v2/" + (if (userAccountRepository.isLoggedIn())
            "consumers/" + URLEncoder.encode(userAccountRepository.getAccountId(), "utf-8") + "/vehicles"
        else "vehicles") + query

    companion object {
        /**
         * 10 × 60 × 1000 = 600000 ms. The L suffix makes the product a Long, which matches the
         * millisecond arithmetic in getFacets.
         */
        private const val VALID_FOR_MILLIS = 10 * 60 * 1000L
    }
}
