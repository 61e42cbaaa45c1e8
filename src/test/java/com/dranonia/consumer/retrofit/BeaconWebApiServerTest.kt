/*
 * Sends beacons through BeaconWebApi to the Python stub server, then reads back what the server
 * recorded. A good request records the path and the body's uid, and a null device id is refused
 * with status 400.
 */
package com.dranonia.consumer.retrofit

import com.dranonia.consumer.api.beacon.BaseBeaconRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class BeaconWebApiServerTest {
    /**
     * One server for the class; its URL comes from the port it printed on start.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    /**
     * Reads the stub's record of beacon calls as a JSON array; index 0 is the only hit expected in
     * a fresh server.
     */
    private fun hits(): JSONArray = OkHttpClient().newCall(Request.Builder().url("${server.url}/_stub/tracking?kind=beacon").build())
        .execute().use { JSONArray(it.body!!.string()) }

    @Test
    fun beaconGoesToTheConfiguredServerWhichRecordsIt() {
        // The property is set again before each factory call so the API built next points at this
        // server.
        System.setProperty(ApiServer.PROPERTY, server.url)
        BeaconWebApi.Factory.create().sendBeacon("landingPage", BaseBeaconRequestBody("device-1")).blockingAwait()

        val hit = hits().getJSONObject(0)
        assertEquals("landingPage", hit.getString("path"))
        assertEquals("device-1", hit.getJSONObject("body").getString("uid"))
    }

    @Test
    fun beaconWithoutDeviceIdIsRefused() {
        System.setProperty(ApiServer.PROPERTY, server.url)
        // runCatching keeps the thrown error; a 400 answer arrives as Retrofit's HttpException
        // with code 400.
        val error = runCatching { BeaconWebApi.Factory.create().sendBeacon("search", BaseBeaconRequestBody(null)).blockingAwait() }.exceptionOrNull()
        assertTrue(error is retrofit2.HttpException && error.code() == 400)
    }
}
