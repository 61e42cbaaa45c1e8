/*
 * Runs the vehicle-details flows end to end in Robolectric. results() walks from the home screen
 * to a Honda Accord search near 10001, and details() opens its 2021 Accord and waits until the
 * calculator and history links show. Each test moves to the activity a tap started through next(),
 * waits on on-screen texts with waitFor, and then checks views, intents, fragments or requested
 * permissions. The opt-in test instead builds two VehicleDetailsActivity instances from their
 * intents and steps their lifecycles by hand.
 */
package com.dranonia.consumer.vdp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageView
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.find
import com.dranonia.consumer.idleStep
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.showResults
import com.dranonia.consumer.signInWithEmail
import com.dranonia.consumer.tap
import com.dranonia.consumer.tapTab
import com.dranonia.consumer.texts
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.vdp.dealerinventory.DealerCpoInfoDialogFragment
import com.dranonia.consumer.waitFor
import com.dranonia.consumer.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The vehicle details' jobs as a user taps them: from the launcher, a Honda Accord search near
 * 10001, its result's details, then the payment calculator, the gallery, the dealer's CPO info,
 * the history report, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VehicleDetailsJobsTest {
    companion object {
        private var server: StubServer? = null

        /**
         * A server that ApiServer already reports is reused and left open; only one started here
         * is closed afterwards.
         */
        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    /** Home, "Find a used car", a zip typed, Honda, Accord, the results button. */
    private fun results(home: Activity = Launcher.start()): Activity {
        home.tap("Find a used car")
        // The makes load from the server, so this waits for the Honda button before tapping it.
        home.waitFor { "Honda" in it }
        home.typeZip("10001")
        home.tap("Honda")
        home.waitFor { "Accord" in it }
        home.tap("Accord")
        home.showResults()
        return home
    }

    /** The results' 2021 Accord opened. */
    private fun details(home: Activity = results()): Activity {
        home.tap("2021 Honda Accord")
        // The wait lets the details' data arrive before a test taps anything on the screen.
        return home.next().also { d -> d.waitFor { "Payment calculator" in it && "View history report" in it } }
    }

    /** The image Glide has set on [view] (the last layer of its cross-fade), or null while a placeholder shows. */
    private fun photo(view: View?): Bitmap? =
        (view as ImageView?)?.drawable.let { (it as? TransitionDrawable)?.run { getDrawable(numberOfLayers - 1) } ?: it }
            .let { (it as? BitmapDrawable)?.bitmap }

    @Test
    fun theResultRowAndTheDetailsShowTheServedPhoto() {
        val home = results()
        // The 2021 Accord is white: the server's photo of it is solid (235, 235, 235).
        val white = Color.rgb(235, 235, 235)
        // A lambda, so each call looks the row up again instead of keeping a view found before the
        // photo loaded.
        val row = { home.find { it.id == R.id.cardView && "2021 Honda Accord" in it.texts() }?.find { it.id == R.id.imageView } }
        home.waitFor { photo(row()) != null }
        assertEquals(white, photo(row())?.getPixel(0, 0))
        // It fills its page of the row's photo pager, not the placeholder's height.
        assertEquals((row()!!.parent as View).height, row()!!.height)
        val vdp = details(home)
        // isShown picks the slide currently on screen from among the pager's pages.
        val slide = { vdp.find { it.id == R.id.slideImageView && it.isShown } }
        vdp.waitFor { photo(slide()) != null }
        assertEquals(white, photo(slide())?.getPixel(0, 0))
    }

    @Test
    fun paymentCalculatorFollowsDownPaymentTermAndRate() {
        val calculator = details().apply { tap("Payment calculator") }.next()
        // The vehicle's estimate: $25,400 with 10% down over 72 months at 6.9%.
        calculator.waitFor { "$389/mo" in it }
        // 5,000 down on 25,400 is 19.7%, shown as 20%. It leaves 20,400 to finance, which at 6.9%
        // over 72 months is $347.
        calculator.find { it.id == R.id.downPaymentEditText }.let { (it as EditText).setText("5,000") }
        calculator.waitFor { "$347/mo" in it && "20%" in it }
        // The same 20,400 over 48 months at 6.9% is $488.
        calculator.find { it is RadioButton && it.text.toString() == "48" }!!.performClick()
        calculator.waitFor { "$488/mo" in it }
        // At 3.9% over 48 months, the 20,400 costs $460 a month.
        calculator.find { it.id == R.id.interestRateEditText }.let { (it as EditText).setText("3.9") }
        assertTrue(calculator.waitFor { "$460/mo" in it }.toString(), "$460/mo" in calculator.texts())
    }

    @Test
    fun galleryOffersListAndGrid() {
        val vdp = details()
        // The photo at the top opens the gallery.
        val photo = { vdp.find { it.id == R.id.slidesContainer }!!.find { it.hasOnClickListeners() } }
        // Waits until slidesContainer holds a view with a click listener, meaning a slide has been
        // bound.
        vdp.waitFor { photo() != null }
        photo()!!.performClick()
        val gallery = vdp.next()
        val photos = gallery.find { it.id == R.id.galleryRecyclerView } as RecyclerView
        // The list must have photos before the layouts are switched.
        gallery.waitFor { "List view" in it && "Grid view" in it && (photos.adapter?.itemCount ?: 0) > 0 }
        gallery.tapTab("Grid view")
        // The tab's text gains ", selected" once it is picked, so this confirms the switch before
        // the layout manager is checked.
        gallery.waitFor { "Grid view, selected" in it }
        assertTrue(photos.layoutManager is GridLayoutManager)
        gallery.tapTab("List view")
        gallery.waitFor { "List view, selected" in it }
        // GridLayoutManager extends LinearLayoutManager, so the list check must rule out the grid
        // first.
        assertTrue(photos.layoutManager !is GridLayoutManager && photos.layoutManager is LinearLayoutManager)
    }

    @Test
    fun dealerInventoryShowsCpoInfoAndItsDialog() {
        val inventory = details().apply { tap("See dealer inventory") }.next()
        inventory.waitFor { "Hudson Motors" in it && "Certified pre-owned" in it }
        // The dealer's Honda partnership is among the CPO makes, so the CPO info shows.
        val cpoInfo = inventory.find { it.id == R.id.cpo_info_button }!!
        assertTrue(cpoInfo.isShown)
        cpoInfo.performClick()
        // DialogFragment.show commits a fragment transaction that runs only when the main looper
        // idles.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = (inventory as AppCompatActivity).supportFragmentManager.fragments
            .filterIsInstance<DealerCpoInfoDialogFragment>().single()
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(dialog.requireView().texts().toString(), "Certified pre-owned" in dialog.requireView().texts())
    }

    @Test
    fun historyReportLoadsInTheWebView() {
        val report = details().apply { tap("View history report") }.next()
        // The report is not checked on screen; the WebView's last loaded URL is checked instead.
        assertTrue(report is IcrWebviewActivity)
        val url = shadowOf(report.find { it is WebView } as WebView).lastLoadedUrl
        assertTrue(url, url.endsWith("/icr/K6K7ZKJBAGJ4NPBTP"))
        // The URL is fetched directly, and the page the server returns must name the vehicle.
        assertTrue(URL(url).readText().contains("2021 Honda Accord"))
    }

    @Test
    fun shareOpensTheChooserWithTheVehiclesLink() {
        val vdp = details()
        vdp.tap("Share")
        var chooser: Intent? = null
        // Real time and main-looper idling alternate until Robolectric records a started activity.
        waitUntil(step = { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idle() }) {
            chooser = shadowOf(vdp).nextStartedActivity; chooser != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps an ACTION_SEND intent, and its text is checked for the link below.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "/branch/" in text && "L0121" in text)
        // The chooser covers the details without hiding them, so the system pauses and resumes them;
        // the photo counter then still follows the photos.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(vdp); callActivityOnResume(vdp) }
        (vdp.find { it is ViewPager } as ViewPager).currentItem = 1
        val counter = Regex("2/\\d+")
        assertTrue(vdp.waitFor { it.any(counter::matches) }.toString(), vdp.texts().any(counter::matches))
    }

    @Test
    fun theOptInOnDetailsReturnedToFromOthersAsksThroughThem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Notifications are turned off before launch, the state in which this test expects the
        // details to offer the opt-in.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = Launcher.start()
        home.tap("Sign In")
        home.next().signInWithEmail("pat@example.com", "Pat12345!")
        val search = results(home).apply { tap("2021 Honda Accord") }
        // Built from the intent the search started, so the test steps this details screen's
        // lifecycle itself.
        val first = Robolectric.buildActivity(VehicleDetailsActivity::class.java, shadowOf(search).nextStartedActivity).setup()
        val vdp = first.get()
        val optIn = { vdp.supportFragmentManager.findFragmentByTag("OptInPushNotificationFragment") as DialogFragment? }
        assertTrue(waitUntil(step = ::idleStep) { optIn()?.dialog?.isShowing == true })
        // The user closes the offer with back, and opens another vehicle of the dealer.
        optIn()!!.dialog!!.cancel()
        vdp.tap("See dealer inventory")
        // Paused and stopped, as happens when the inventory screen covers the details.
        first.pause().stop()
        val inventory = vdp.next()
        inventory.tap("2017 Honda Accord")
        val other = Robolectric.buildActivity(VehicleDetailsActivity::class.java, shadowOf(inventory).nextStartedActivity).setup()
        other.get().waitFor { "Payment calculator" in it }
        // Back from it to the first details: the system destroys it, and starts the first again.
        other.get().finish()
        // The second details screen is finished and torn down, and then the first restarts and
        // resumes.
        other.pause().stop().destroy()
        first.restart().resume()
        // The offer shows again once the first details screen is back.
        assertTrue(waitUntil(step = ::idleStep) { optIn()?.dialog?.isShowing == true })
        optIn()!!.dialog!!.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Continue asks for POST_NOTIFICATIONS and no other permission.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(vdp).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
