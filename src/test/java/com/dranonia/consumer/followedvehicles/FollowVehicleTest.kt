/*
 * Runs FollowedVehicleDataSourceImpl against a local database and the stub server, through a
 * HelixWebApi built by the app's factory. updateVehicleStatus changes the stored follow flag and
 * count and sends the change for an account. When the server refuses, the stored flag flips back.
 * The API is built lazily: first use points ApiServer at the stub, signs in with a raw HTTP call
 * and puts the access token in the storage the factory reads.
 */
package com.dranonia.consumer.followedvehicles

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.loaded
import com.dranonia.consumer.persistence.db.UclDatabaseFactory
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.ErrorInterceptor
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.vdp.VehicleEntity
import io.reactivex.rxjava3.core.Observable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Following and unfollowing a vehicle: the local row moves at once, the server keeps it, a refusal is undone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowVehicleTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    private val db = UclDatabaseFactory.builder(ApplicationProvider.getApplicationContext()).allowMainThreadQueries().build()
    private val storage = UserAccountStorage(ApplicationProvider.getApplicationContext()).loaded()
    private val api by lazy {
        // Set before the factory call, so the client it builds targets the stub.
        System.setProperty(ApiServer.PROPERTY, server.url)
        val signIn = okhttp3.Request.Builder().url("${server.url}/foxtap/oauth/signin").post(okhttp3.RequestBody.create(null,
            """{"email":"pat@example.com","password":"Pat12345!"}""")).build()
        // The sign-in response's accessToken goes into storage, so later API calls are made as
        // that account.
        storage.authToken = okhttp3.OkHttpClient().newCall(signIn).execute().use { org.json.JSONObject(it.body!!.string()).getString("accessToken") }
        // The interceptor's callback throws if it is ever invoked, and the internet observer
        // always reports a connection.
        HelixWebApi.HelixFactory.create(storage, ErrorInterceptor({ error("unused") }, object : IInternetObserver {
            override fun observeInternetConnection(): Observable<Boolean> = Observable.just(true)
            override fun isNetworkConnected() = true
        }))
    }
    /**
     * Lazy, so the API and its sign-in exist before the source needs them.
     */
    private val source by lazy { FollowedVehicleDataSourceImpl(db.vehicleDao(), db, ServerRequestsHelper(storage), db.followedVehiclesDao(), api) }

    private fun stored(id: String) = db.vehicleDao().getVehicleByListingId(id).timeout(5, TimeUnit.SECONDS).blockingFirst()!!
    /**
     * Ids of the listings the account follows on the server. A null list reads as empty.
     */
    private fun onServer() = api.getFollowedVehicles(hashMapOf(), "acct-1002").blockingGet().body()!!.listings.orEmpty().map { it.id }

    @Test
    fun followThenUnfollowReachTheServer() {
        db.vehicleDao().insert(VehicleEntity().apply { listingId = "L0021"; followCount = 3 })

        // Following with a count of 3 stores followed with a count of 4, and the server then lists
        // the vehicle.
        source.updateVehicleStatus("L0021", true, 3, "acct-1002").blockingAwait()
        assertTrue(stored("L0021").followed)
        assertEquals(4, stored("L0021").followCount)
        assertEquals(listOf("L0021"), onServer())

        // Unfollowing with a count of 4 brings the stored count back to 3.
        source.updateVehicleStatus("L0021", false, 4, "acct-1002").blockingAwait()
        assertFalse(stored("L0021").followed)
        assertEquals(3, stored("L0021").followCount)
        assertTrue(onServer().isEmpty())
    }

    @Test
    fun aRefusedChangeIsUndoneLocally() {
        db.vehicleDao().insert(VehicleEntity().apply { listingId = "L0030"; followCount = 2 })

        // Another account's follows (403), then an unfollow of a vehicle the server never had followed (404).
        assertTrue(runCatching { source.updateVehicleStatus("L0030", true, 2, "acct-1001").blockingAwait() }.isFailure)
        // The refused follow leaves the row unfollowed, with its count still 2.
        assertFalse(stored("L0030").followed)
        assertEquals(2, stored("L0030").followCount)

        assertTrue(runCatching { source.updateVehicleStatus("L0030", false, 2, "acct-1002").blockingAwait() }.isFailure)
        // Undoing the refused unfollow marks the row followed again, even though the server holds
        // no follow for it.
        assertTrue(stored("L0030").followed)
        assertEquals(2, stored("L0030").followCount)
        assertTrue(onServer().isEmpty())
    }
}
