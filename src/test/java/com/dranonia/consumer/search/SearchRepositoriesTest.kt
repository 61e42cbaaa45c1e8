/*
 * Tests SearchRepository, MakeRepository and ModelRepository against a StubServer that is started
 * once for the class. Each repository is built on an in-memory Room database and a newly named
 * preference store. The api helper sets ApiServer.PROPERTY before every HelixWebApi it creates, so
 * the unreachable-server test can pass a closed port in place of the server's URL. Results arrive
 * as Rx streams of values tagged with a Status. Each test filters out LOADING and other interim
 * values, then blocks for the first settled value, waiting at most 20 seconds.
 */
package com.dranonia.consumer.search

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.MakeRepository
import com.dranonia.consumer.repository.ModelRepository
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.ErrorInterceptor
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.search.repository.SearchRepository
import com.dranonia.consumer.viewmodel.SearchParams
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Search results page by page, and the make and model lists, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchRepositoriesTest {
    companion object {
        private lateinit var server: StubServer

        /**
         * Started without checking ApiServer first, so every repository here talks to this
         * instance's url.
         */
        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = UserAccountStorage(context)
    private val internet = InternetObserver(context)
    /**
     * allowMainThreadQueries lets the test thread's blocking reads reach the DAOs. JUnit builds a
     * new instance for each test method, so each test starts with an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, UclDatabase::class.java).allowMainThreadQueries().build()
    /**
     * A random name on each call gives every repository its own preference file, so no saved
     * setting carries over from another store or test.
     */
    private fun store() = RxPreferenceDataStoreBuilder(context, "t" + UUID.randomUUID()).build()

    /**
     * The property is set before create, so it already holds url when HelixFactory builds the API.
     * The lambda given to ErrorInterceptor throws IllegalStateException if it is ever called.
     */
    private fun api(url: String = server.url): HelixWebApi {
        System.setProperty(ApiServer.PROPERTY, url)
        return HelixWebApi.HelixFactory.create(storage, ErrorInterceptor({ error("unused") }, internet))
    }

    @Test
    fun resultsArePagedUntilTheLastPage() {
        val repo = SearchRepository(api(), db, db.searchMetadataDao(), db.vehicleDao(), db.searchedVehiclesDao(),
            UserAccountRepository(storage, null, null, null, null), SearchRepoSetting(store()), internet, ServerRequestsHelper(storage))
        // Only the zip is set, so this query covers every vehicle the server returns near 10001.
        val params = SearchParams().apply { zipCode = "10001" }
        // The metadata row can reach the screen just before its vehicles do.
        val first = repo.getSearchResults(params).filter { it.status == Status.SUCCESS && it.data.vehicles.isNotEmpty() }
            .timeout(20, TimeUnit.SECONDS).blockingFirst().data
        // Page 1 of 2 with 25 vehicles: 37 listings at 25 per page make 2 pages, and the first
        // page is full.
        assertEquals(listOf(1, 2, 25), with(first.metadata) { listOf(currentPage, pageCount, first.vehicles.size) })

        // fetchNextPage yields the number of the page it loaded, here 2, which adds the remaining
        // 12 listings.
        assertEquals(2, repo.fetchNextPage(params, false).timeout(20, TimeUnit.SECONDS).blockingGet())
        // The listing ids are read back by the params' queryString. Turning them into a set drops
        // any id stored twice, so 25 + 12 distinct ids give 37.
        val stored = db.searchedVehiclesDao().getVehicleListingIds(params.queryString).blockingFirst()
        assertEquals(37, stored.toSet().size)
        // Every page is stored: there is no next one to load.
        assertNull(repo.fetchNextPage(params, false).timeout(20, TimeUnit.SECONDS).blockingGet())
    }

    @Test
    fun makesListPopularFirstAndAnUnknownMakeShowsNoModelsWithTheError() {
        val api = api()
        val makes = MakeRepository(db, db.makeDao(), api, FetchRemoteSetting(store(), RemoteSetting.MakeSetting), internet).makes()
            // the stored list, still empty, can come before the fetched one
            .filter { it.status != Status.LOADING && !(it.status == Status.SUCCESS && it.data.isEmpty()) }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(Status.SUCCESS, makes.status)
        // sortedByDescending is stable, so the list equals its sorted copy only if no popular make
        // comes after an unpopular one.
        assertTrue(makes.data.isNotEmpty() && makes.data.first().popular && makes.data.sortedByDescending { it.popular } == makes.data)

        val models = ModelRepository(db, db.modelDao(), api, FetchRemoteSetting(store(), RemoteSetting.ModelSetting), internet)
        // A make the server does not know settles on ERROR, and its data is an empty list rather
        // than null.
        val unknown = models.getModels("Nomake").filter { it.status != Status.LOADING }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(Status.ERROR, unknown.status)
        assertEquals(emptyList<Any>(), unknown.data)
    }

    @Test
    fun anUnreachableServerShowsTheStoredEmptyMakesWithTheError() {
        // ServerSocket(0) takes a free port, and use closes it at once, so nothing listens at this
        // URL and connecting to it fails.
        val closed = java.net.ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
        val makes = MakeRepository(db, db.makeDao(), api(closed), FetchRemoteSetting(store(), RemoteSetting.MakeSetting), internet).makes()
            .filter { it.status == Status.ERROR }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(emptyList<Any>(), makes.data)
        // With no server, the repository still emits the makes already stored (none, in this new
        // database) along with the IOException it caught.
        assertTrue(makes.throwable is java.io.IOException)
    }
}
