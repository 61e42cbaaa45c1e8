package com.dranonia.consumer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The app as a user runs it: the host's part that a device does (the manifest's install-time
 * permissions granted, an ANDROID_ID), then the launcher the manifest names, and taps on what shows.
 */
object Launcher {
    /** Starts the manifest's launcher activity and waits until it has drawn its first screen. */
    fun start(): Activity {
        val app = ApplicationProvider.getApplicationContext<UclApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    /** Builds the activity an intent names, as the system would start it. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

/** One step of a wait: a moment of real time (for the app's threads), then as much on the main looper. */
fun idleStep() { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

/**
 * Runs the main looper (and time on it) until the texts on screen pass the check, or 20 seconds pass; fails
 * as soon as the app's error handler has caught an error.
 */
fun Activity.waitFor(check: (List<String>) -> Boolean): List<String> {
    waitUntil(step = ::idleStep) {
        TestUclApplication.caught.firstOrNull()?.let { throw AssertionError("The app's error handler caught it", it) }
        check(texts())
    }
    return texts()
}

/** Waits until [text] shows, taps the nearest view that takes a tap, and lets the tap take effect. */
fun Activity.tap(text: String) {
    waitFor { text in it }
    var view: View = find { it is TextView && it.isShown && it.text.toString() == text }!!
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits until the search's results button takes a tap (the zip, make and model picked), and taps it. */
fun Activity.showResults() {
    waitFor { find { it.id == R.id.btnShowResults }?.isEnabled == true }
    find { it.id == R.id.btnShowResults }!!.performClick()
}

/** Opens the results' filter, makes the [picks] on it, and hands its result back to the results, as the system does. */
fun Activity.filter(picks: Activity.() -> Unit) {
    tap("Filter")
    val request = shadowOf(this).peekNextStartedActivity()
    val filter = next()
    filter.picks()
    shadowOf(this).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
}

/** The activity the last tap started, built as the system would start it. */
fun Activity.next(): Activity = Launcher.open(shadowOf(this).nextStartedActivity!!)

fun Activity.find(check: (View) -> Boolean): View? = window.decorView.find(check)

fun View.find(check: (View) -> Boolean): View? = when {
    check(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(check) }
    else -> null
}

/** The follow heart of the result row that shows this vehicle. */
fun Activity.followViewOf(vehicle: String): View {
    waitFor { vehicle in it }
    return generateSequence(find { it is TextView && it.text == vehicle }) { it.parent as? View }
        .firstNotNullOf { it.find { v -> v.id == R.id.followView } }
}

/** The texts on screen, in layout order. */
fun Activity.texts(): List<String> = window.decorView.texts()

fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Writes the screen to target/screen-NAME.png and its texts to target/screen-NAME.txt. */
fun Activity.write(name: String) {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    // A second on screen first, drawn as a display draws it: the photos load and fade in meanwhile.
    waitUntil(1_000, step = { root.draw(Canvas(bitmap)); idleStep() }) { false }
    root.draw(Canvas(bitmap))
    File("target/screen-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    File("target/screen-$name.txt").writeText(texts().joinToString("\n", postfix = "\n"))
}

/** Taps the tab that shows [text] (a tab takes the tap itself, without a click listener). */
fun Activity.tapTab(text: String) {
    waitFor { text in it }
    var view: View = find { it is TextView && it.isShown && it.text.toString() == text }!!
    while (view !is TabLayout.TabView) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Types [zip] into the search screen's zip field key by key, as the keyboard sends it, at a person's pace:
 * a tenth of a second between keys and a moment after the last (the field takes what was typed once the
 * keys pause, 50 ms after the last).
 */
fun Activity.typeZip(zip: String) {
    val field = find { it.id == R.id.autoCompleteLocation } as EditText
    field.requestFocus()
    field.setText("")
    for ((i, digit) in zip.withIndex()) {
        val code = KeyEvent.KEYCODE_0 + (digit - '0')
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        val pause = if (i < zip.length - 1) 100L else 500L
        waitUntil(pause, step = { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }) { false }
    }
    waitFor { zip in it }
}

/** Signs in with email on this sign-in screen, as a user types and taps it, and waits until it closes. */
fun Activity.signInWithEmail(email: String, password: String): Activity {
    tap("Continue with email")
    waitFor { "Sign in with email" in it }
    findViewById<TextView>(R.id.emailAddressInput).text = email
    findViewById<TextView>(R.id.passwordInput).text = password
    findViewById<View>(R.id.loginBtn).performClick()
    assertTrue(waitUntil(step = ::idleStep) { isFinishing })
    return this
}
