/*
 * Runs HelixWebApi and DranoniaWebApi calls against the stub server, with the real factories,
 * storage and ErrorInterceptor. The search test builds a query with SearchQueryBuilder and checks
 * that the server filtered, sorted and counted it. The account test signs in directly over HTTP,
 * stores the token in the shared storage, and then checks that the API sends it and that the
 * server answers by account. The property pointing at the server must be set before each factory
 * creates its API.
 */
package com.dranonia.consumer.retrofit

import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.loaded
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.rxjava3.core.Observable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Calls made through the real Retrofit interfaces get their answers from the stub server. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class HelixWebApiServerTest {
    /**
     * A single stub server shared by both tests, closed after the class.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    /**
     * The storage is shared by both tests; the account test writes its token into it.
     */
    private val storage = UserAccountStorage(ApplicationProvider.getApplicationContext()).loaded()
    /**
     * The repository lambda throws if it is ever called, and the internet observer always reports
     * online, so the offline check never fails these calls.
     */
    private val errors = ErrorInterceptor({ error("unused") }, object : IInternetObserver {
        override fun observeInternetConnection(): Observable<Boolean> = Observable.just(true)
        override fun isNetworkConnected() = true
    })

    @Test
    fun searchIsFilteredSortedAndCountedByTheServer() {
        System.setProperty(ApiServer.PROPERTY, server.url)
        // Make, ZIP, sort and upper price become the query string appended to the search path.
        val params = SearchParams().apply { make = "Honda"; zipCode = "10001"; sortValues = "PRICE_ASC"; upperPrice = 30000 }
        val body = HelixWebApi.HelixFactory.create(storage, errors)
            .vehicleSearch(hashMapOf(), "search/v2/vehicles" + SearchQueryBuilder.buildUrlPath(params)).blockingGet().body()!!

        // Prices in listing order; equal to their sorted copy means ascending, as PRICE_ASC asks.
        val prices = body.listings!!.map { it.currentPrice }
        assertTrue(body.listings!!.isNotEmpty() && body.listings!!.all { it.make == "Honda" && it.currentPrice <= 30000 })
        assertEquals(prices.sorted(), prices)
        // The total must equal the sum of the body-type facet counts.
        assertEquals(body.totalListingCount, body.facetCountMap!!.bodyType!!.facets!!.sumOf { it.value })
    }

    @Test
    fun accountCallsAnswerOnlyTheAccountsOwnToken() {
        System.setProperty(ApiServer.PROPERTY, server.url)
        // Signs in straight on the stub with plain OkHttp; the JSON body goes with no media type.
        val signIn = okhttp3.Request.Builder().url("${server.url}/foxtap/oauth/signin").post(okhttp3.RequestBody.create(null,
            """{"email":"pat@example.com","password":"Pat12345!"}""")).build()
        // Storing the token means the API's requests carry it.
        storage.authToken = okhttp3.OkHttpClient().newCall(signIn).execute().use { org.json.JSONObject(it.body!!.string()).getString("accessToken") }
        val api = HelixWebApi.HelixFactory.create(storage, errors)

        // The token's own account, acct-1002, answers 200; another account answers 403. These
        // calls return the status on the response rather than raising an error.
        assertEquals(200, api.getSavedSearches(hashMapOf(), "acct-1002").blockingGet().code())
        assertEquals(403, api.getSavedSearches(hashMapOf(), "acct-1001").blockingGet().code())
        // An unknown dealer gives 404 on the response, not an error.
        assertEquals(404, DranoniaWebApi.Factory.create(storage, errors).dealerInventory("nope", 1).blockingGet().code())
    }
}
