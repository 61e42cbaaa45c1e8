package com.dranonia.consumer

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Branch links open the launcher as the system delivers them (ACTION_VIEW with the link); Branch's
 * session, answered by the stub server from what the link carries, opens a search's results or a
 * vehicle's details. The vehicle view's beacon lands on the server with the device's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeepLinkTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    /** Opens [link] as the system does: the host's install-time permissions, then the activity its intent resolves to. */
    private fun open(link: String): Activity {
        val app = ApplicationProvider.getApplicationContext<UclApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return Launcher.open(intent.setComponent(ComponentName(target.packageName, target.name)))
    }

    @Test
    fun aSearchLinkOpensItsResults() {
        val activity = open("https://dranonia.app.link/search?make=Toyota&model=Camry&zipCode=10001")
        val results = activity.waitFor { "2017 Toyota Camry" in it }
        assertTrue(results.toString(), "2017 Toyota Camry" in results)
    }

    @Test
    fun aVehicleLinkOpensItsDetails() {
        val activity = open("https://dranonia.app.link/vehicle?listing_id=L0021&vin=D2DRCJV3KHWMGN0GE")
        activity.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val details = activity.next()
        val shown = details.waitFor { "2021 Toyota Camry" in it }
        assertTrue(shown.toString(), "2021 Toyota Camry" in shown)
        val server = ApiServer.server()!!
        val beacons = { OkHttpClient().newCall(Request.Builder().url("$server/_stub/tracking?kind=beacon").build()).execute().use { JSONArray(it.body!!.string()) } }
        assertTrue(waitUntil { beacons().let { all -> (0 until all.length()).any { i ->
            all.getJSONObject(i).getString("path") == "vdpViews" && all.getJSONObject(i).getJSONObject("body").getString("uid") == "9774d56d682e549c" } } })
    }

    @Test
    fun aCertifiedVehicleLinkOpensItsDetailsWithItsCpoCard() {
        // On this cold start the makes are not loaded yet: the CPO card waits for them.
        val activity = open("https://dranonia.app.link/vdp?listing_id=L0090&vin=T7LBP0KBWFT0LZR9Y")
        activity.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val details = activity.next()
        val cpoCard = { texts: List<String> -> texts.any { it.startsWith("Multi-point inspection") } }
        val shown = details.waitFor { "2021 Honda Civic" in it && cpoCard(it) }
        assertTrue(shown.toString(), "2021 Honda Civic" in shown && "Loading…" !in shown && cpoCard(shown))
    }
}
