/*
 * Drives the dealer message form under Robolectric against a stub server, which is started once
 * for the class and closed after it. Two tests put a vehicle into the local database and build
 * MessageFormActivity straight from its launching intent. They then idle the main looper until the
 * form fragment under R.id.content has filled its text views. The third test goes from the
 * launcher through search taps to a detail screen and sends a lead from there. A send is judged by
 * the stored vehicle's sentLead flag and by the similar-vehicles fragment that follows it.
 */
package com.dranonia.consumer.emaillead

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.view.activity.MessageFormActivity
import com.dranonia.consumer.emaillead.view.fragments.MessageFormFragment
import com.dranonia.consumer.emaillead.view.fragments.SimilarVehiclesFragment
import com.dranonia.consumer.persistence.db.UclDatabaseFactory
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.search.view.adapter.BaseVehicleAdapter
import com.dranonia.consumer.showResults
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.find
import com.dranonia.consumer.next
import com.dranonia.consumer.tap
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.view.FollowView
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The message form of a search result: it shows the vehicle and dealer, sends the lead, then offers similar vehicles;
 * and a guest's next form, after the first lead signed the guest up, holds the details that lead was sent with.
 */
@RunWith(RobolectricTestRunner::class)
class MessageDealerTest {
    companion object {
        /**
         * Set in start before any test runs and closed in stop after the last one, so all three
         * tests share one server.
         */
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    @Test
    fun aLeadIsSentAndSimilarVehiclesFollow() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // allowMainThreadQueries lets the test insert and read rows on its own thread. The form
        // finds this row by the listing id passed in the intent.
        val db = UclDatabaseFactory.builder(context).allowMainThreadQueries().build()
        db.vehicleDao().insert(VehicleEntity().apply { listingId = "L0021"; vin = "V21"; make = "Honda"; model = "Civic"; year = 2019
            dealerListing = DealerListing().apply { id = "D1"; name = "Lot A"; phone = "5125550100" } })
        val activity = Robolectric.buildActivity(MessageFormActivity::class.java,
            MessageFormActivity.getLaunchingIntent(context, "L0021", "SRP", "V21", null)).create().start().postCreate(null).get()
        // Each poll advances the paused main looper by 50 ms and sleeps 50 ms so background work
        // can post back. waitUntil keeps polling until done holds, for up to 30 seconds.
        fun idleUntil(done: () -> Boolean) = waitUntil(30_000, { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }, done)
        // This is null until the fragment is attached and its view is made, so callers use safe
        // calls while waiting.
        fun form() = (activity.supportFragmentManager.findFragmentById(R.id.content) as? MessageFormFragment)?.view
        fun text(id: Int) = form()!!.findViewById<TextView>(id)
        // Both labels fill only after the vehicle loads, so waiting on them avoids asserting on
        // empty text.
        idleUntil { listOf(R.id.sendToDealerName, R.id.vehicleNameAndYear).all { form()?.findViewById<TextView>(it)?.text?.isNotEmpty() == true } }
        assertEquals("About the 2019 Honda Civic", text(R.id.vehicleNameAndYear).text.toString())
        assertEquals("To: Lot A", text(R.id.sendToDealerName).text.toString())

        // The phone is left empty, which the form accepts because an email is present.
        listOf(R.id.firstNameEditText to "Ann", R.id.lastNameEditText to "Lee", R.id.zipCodeEditText to "10001",
            R.id.emailAutocomplete to "ann.lee@example.com").forEach { (id, value) -> text(id).text = value }
        // "Personalize your message" hides the comment box and shows it again, and stays to be tapped.
        text(R.id.personalizeMessage).performClick()
        // After the first tap the link stays visible and the comment box is gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(text(R.id.personalizeMessage).visibility, text(R.id.commentEditText).visibility))
        text(R.id.personalizeMessage).performClick()
        assertEquals(View.VISIBLE, text(R.id.commentEditText).visibility)
        // The search row's heart the lead marks followed (the result list sets it before opening the form).
        BaseVehicleAdapter.followView = FollowView(activity, Robolectric.buildAttributeSet().build())
        // The bottom bar button sends the lead.
        text(R.id.bottomBarButton).performClick()
        // The 5-second timeout makes a missing row fail the test instead of hanging it.
        fun sentLead() = db.vehicleDao().getVehicleByListingId("L0021").timeout(5, TimeUnit.SECONDS).blockingFirst()!!.sentLead
        // Waits for the flag and the fragment together, since the two arrive separately.
        idleUntil { sentLead() && activity.supportFragmentManager.fragments.any { it is SimilarVehiclesFragment } }

        assertTrue(sentLead())
        // Exactly one similar-vehicles fragment is expected, so the send must add it only once.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<SimilarVehiclesFragment>().size)
    }

    @Test
    fun theFormOpensFromTheIntentThatCarriesNoLeadSource() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        UclDatabaseFactory.builder(context).allowMainThreadQueries().build().vehicleDao().insert(VehicleEntity().apply {
            listingId = "L0022"; vin = "V22"; make = "Honda"; model = "Fit"; year = 2018; dealerListing = DealerListing().apply { id = "D1" } })
        // This launching intent carries only the listing id and the vin.
        val activity = Robolectric.buildActivity(MessageFormActivity::class.java,
            MessageFormActivity.getLaunchingIntent(context, "L0022", "V22")).create().start().postCreate(null).get()
        fun name() = (activity.supportFragmentManager.findFragmentById(R.id.content) as? MessageFormFragment)?.view
            ?.findViewById<TextView>(R.id.vehicleNameAndYear)?.text?.toString()
        // Same polling as idleUntil in the first test, written inline.
        waitUntil(30_000, { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }, { !name().isNullOrEmpty() })

        assertEquals("About the 2018 Honda Fit", name())
    }

    /**
     * Runs on a 411 by 891 dp screen configuration.
     */
    @Test @Config(qualifiers = "w411dp-h891dp")
    fun aGuestsSecondFormHoldsTheFirstLeadsDetails() {
        val home = Launcher.start()
        home.tap("Find a used car")
        home.typeZip("94103")
        home.tap("Subaru")
        home.tap("Forester")
        home.showResults()
        // The first result's detail screen holds the form that sends the first lead.
        val first = home.apply { tap("2023 Subaru Forester") }.next()
        first.waitFor { "Send message" in it }
        first.find { it.id == R.id.emailBtn }!!.performClick() // "Check availability" scrolls to the form
        listOf(R.id.firstNameEditText to "Rosa", R.id.lastNameEditText to "Quinn", R.id.zipCodeEditText to "94103",
            R.id.emailAutocomplete to "rosa.quinn@example.com", R.id.phoneEditText to "4155550142")
            .forEach { (id, value) -> (first.find { it.id == id } as TextView).text = value }
        // The guest details typed above go out with this lead.
        first.tap("Send message")
        first.waitFor { "Message sent" in it }
        // A second detail screen is opened from the same results.
        val second = home.apply { tap("2019 Subaru Forester") }.next()
        second.waitFor { "Send message" in it }
        second.find { it.id == R.id.emailBtn }!!.performClick()
        // waitFor returns the screen's texts once one of them holds the first name, which shows
        // the form was prefilled after the tap.
        val form = second.waitFor { "Rosa" in it }
        // All four sent values, phone included, must be back. The message prints the screen's
        // texts if the check fails.
        assertTrue(form.toString(), listOf("Rosa", "Quinn", "rosa.quinn@example.com", "4155550142").all { it in form })
    }
}
