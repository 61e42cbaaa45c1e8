/*
 * Drives BeaconService and reads back what the StubServer recorded through its tracking endpoint,
 * keeping only the hits whose body uid matches a given device. Each test posts under its own
 * device string, so hits from the other tests on the shared server stay apart. The VDP test polls
 * until the expected number of hits is present. The search test instead blocks on the Completable
 * the service returns. A VDPBeaconBody is also written to JSON with Moshi and read back.
 */
package com.dranonia.consumer.tracking

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.api.beacon.VDPBeaconBody
import com.dranonia.consumer.retrofit.BeaconWebApi
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.search.data.db.SearchResult
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams
import com.dranonia.consumer.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What BeaconService posts to the beacon server for a vehicle view and for a page of search results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconServiceTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    /**
     * The device string becomes the uid in every body the service posts, and hits filters on it.
     */
    private fun service(device: String) =
        BeaconService(BeaconWebApi.Factory.create(), device, ApplicationProvider.getApplicationContext())

    /**
     * Returns every recorded beacon whose body uid equals device. A hit with no body or no uid
     * makes getJSONObject or getString throw JSONException.
     */
    private fun hits(device: String): List<JSONObject> =
        OkHttpClient().newCall(Request.Builder().url("${server.url}/_stub/tracking?kind=beacon").build()).execute().use {
            val all = JSONArray(it.body!!.string())
            (0 until all.length()).map { i -> all.getJSONObject(i) }.filter { h -> h.getJSONObject("body").getString("uid") == device }
        }

    /** The service posts on the io scheduler without waiting; the hits are read once [count] of them have arrived. */
    private fun hits(device: String, count: Int): List<JSONObject> {
        // The wait's result is not checked; if fewer hits arrive, the shorter list fails the
        // assertions that follow.
        waitUntil { hits(device).size >= count }
        return hits(device)
    }

    /**
     * One vehicle shared by every test: its zip carries a four-digit suffix and its dealer has an
     * inventory URL.
     */
    private val vehicle = VehicleEntity().apply {
        listingId = "L-1"; vin = "1HGCM82633A004352"; make = "Honda"; model = "Accord"
        dealerListing = DealerListing().apply { id = "D-9"; zip = "22030-1234"; inventoryUrl = "https://dealer.example/cars" }
    }

    @Test
    fun vehicleViewPostsTheVehicleAndOnlyTheFollowBeaconCarriesTheDealerUrl() {
        service("device-vdp").sendVdpRequest(BeaconService.BeaconVdp.VDP_VIEWS, vehicle, null)
        service("device-vdp").sendVdpRequest(BeaconService.BeaconVdp.VDP_FOLLOW_CAR, vehicle, null)

        // associateBy keys the hits by path. If two hits shared a path they would collapse into
        // one, and the key-set check below would then fail.
        val byPath = hits("device-vdp", 2).associateBy { it.getString("path") }
        assertEquals(setOf("vdpViews", "vdp_followcar"), byPath.keys)
        val body = byPath.getValue("vdpViews").getJSONObject("body")
        // vehicleZip keeps only the five-digit part: 22030-1234 is posted as 22030.
        assertEquals(listOf("1HGCM82633A004352", "L-1", "D-9", "22030"),
            listOf(body.getString("vin"), body.getString("listingId"), body.getString("dealerId"), body.getString("vehicleZip")))
        // The view beacon leaves dealerUrl out; only the follow beacon carries it.
        assertFalse(body.has("dealerUrl"))
        assertEquals("https://dealer.example/cars", byPath.getValue("vdp_followcar").getJSONObject("body").getString("dealerUrl"))
    }

    @Test
    fun aVehicleBeaconBodyReadsBackFromItsJson() {
        val adapter = com.squareup.moshi.Moshi.Builder().build().adapter(VDPBeaconBody::class.java)

        // Writing the body and reading it back must keep uid, vin and dealerId, so Moshi reads the
        // same fields it writes.
        val body = adapter.fromJson(adapter.toJson(VDPBeaconBody("device-json", vehicle)))!!

        assertEquals(listOf("device-json", "1HGCM82633A004352", "D-9"), listOf(body.uid, body.vin, body.dealerId))
    }

    @Test
    fun searchBeaconSkipsTheFirstPageAndPostsTheNextWithItsVehicles() {
        val params = SearchParams().apply { make = "Honda"; zipCode = "22030"; radius = 50; upperPrice = 30000 }
        val placement = TargetedPlacementAttr().apply { searchUID = "search-1" }
        // Every page holds the same single vehicle; only currentPage differs between the calls
        // below.
        fun page(n: Int) = SearchResult(SearchMetadataEntity(pageSize = 25, currentPage = n), listOf(vehicle))

        service("device-srp").getSearchRequestCompletable(params, page(1), placement).blockingAwait()
        // blockingAwait has returned, so a count of zero means page 1 posted nothing.
        assertEquals(0, hits("device-srp").size)

        service("device-srp").getSearchRequestCompletable(params, page(2), placement).blockingAwait()
        // single also shows that page 1 left no hit behind.
        val hit = hits("device-srp").single()
        assertEquals("search", hit.getString("path"))
        val body = hit.getJSONObject("body")
        // search_uuid comes from the placement's searchUID, and total is 1 from this page's single
        // vehicle. get().toString() lets a number and a string compare alike.
        assertEquals(listOf("Honda", "22030", "1HGCM82633A004352", "D-9", "search-1", "1"),
            listOf(body.getString("make"), body.getString("searchZip"), body.getString("vin"), body.getString("dealerId"),
                body.getString("search_uuid"), body.get("total").toString()))
    }
}
