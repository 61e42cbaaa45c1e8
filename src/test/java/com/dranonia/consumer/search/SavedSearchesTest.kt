package com.dranonia.consumer.search

import android.app.Activity
import android.widget.CheckBox
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.find
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.signInWithEmail
import com.dranonia.consumer.tap
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saved searches from the launcher, signed in: a search saved from its results shows in the home
 * screen's "Saved Searches", opens its results again, and its remove button deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SavedSearchesTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    /** Lets [millis] of real time pass on the main looper (the app's debounces and server calls). */
    private fun Activity.pause(millis: Long) {
        val end = System.currentTimeMillis() + millis
        waitFor { System.currentTimeMillis() > end }
    }

    private fun Activity.saveBoxTicked() = (find { it.id == R.id.saveSearchBtn } as CheckBox).isChecked

    /** The bottom navigation's Home (its label shows only when selected), then the home screen's "Saved Searches". */
    private fun Activity.openSavedSearches(): List<String> {
        find { it.id == R.id.home_screen }!!.performClick()
        tap("Saved Searches")
        return waitFor { "Mazda CX-5" in it || "No saved searches yet" in it }
    }

    @Test
    fun aSavedSearchIsListedOpensItsResultsAndIsDeleted() {
        val app = Launcher.start()
        app.tap("Sign In")
        val signIn = app.next()
        signIn.signInWithEmail("pat@example.com", "Pat12345!")

        app.tap("Find a used car")
        app.waitFor { "Mazda" in it }
        app.typeZip("10001")
        app.tap("Mazda")
        app.tap("CX-5")
        app.tap("Show 2 Results")
        app.waitFor { "2021 Mazda CX-5" in it }
        app.tap("Save search")
        app.pause(2000)
        assertTrue("saved, the box reads ticked", app.saveBoxTicked())

        val saved = app.openSavedSearches()
        assertTrue(saved.toString(), "Mazda CX-5" in saved && "No saved searches yet" !in saved)

        app.tap("Mazda CX-5")
        val opened = app.waitFor { "2021 Mazda CX-5" in it }
        assertTrue(opened.toString(), "2021 Mazda CX-5" in opened)
        app.pause(1000)
        assertTrue("an opened saved search reads ticked", app.saveBoxTicked())

        app.openSavedSearches()
        app.find { it.id == R.id.removeBtn && it.isShown }!!.performClick()
        val deleted = app.waitFor { "No saved searches yet" in it }
        assertTrue(deleted.toString(), "No saved searches yet" in deleted)
        assertFalse(deleted.toString(), "Mazda CX-5" in deleted)
    }
}
