package com.dranonia.consumer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.vdp.VehicleDetailsActivity
import com.dranonia.consumer.viewmodel.SearchType
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app as a user starts it: UclApplication from the manifest, then the launcher, against the stub
 * server (the one `dranonia.server` names, else one started here). It opens the search from the home
 * screen and checks that the makes, body types and a search's results come from the server, and that a
 * result opens its details. Each screen it passes is
 * written to target/screen-NAME.png and .txt; the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    companion object {
        // The web APIs take their base URL when the application starts, so the server comes first.
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    @Test
    fun homeOpensTheSearchWithMakesAndBodyTypesFromTheServer() {
        val activity = Robolectric.buildActivity(NewSearchActivity::class.java).setup().get()
        waitFor(activity) { "Find a used car" in it }
        write(activity, "home")
        (find(activity.window.decorView) { it is TextView && it.text.toString() == "Find a used car" })!!.performClick()
        val makes = waitFor(activity) { "Toyota" in it }
        write(activity, "search-makes")
        assertTrue(makes.toString(), "Toyota" in makes)
        (find(activity.window.decorView) { it is TabLayout } as TabLayout).getTabAt(1)!!.select()
        val bodyTypes = waitFor(activity) { "SUV" in it }
        write(activity, "search-body-types")
        assertTrue(bodyTypes.toString(), "SUV" in bodyTypes)
        // A make and model search near a zip, set as the make and model lists set it, opens the results.
        ViewModelProvider(activity)[InitialSearchViewModel::class.java].apply {
            setSearchType(SearchType.TYPE_MAKE_AND_MODEL); setEnteredZip("10001"); setSelectedMake("Toyota"); setSelectedModel("Camry")
        }
        Navigation.findNavController(activity, R.id.navContainer).navigate(R.id.srp_screen)
        val results = waitFor(activity) { "2017 Toyota Camry" in it }
        write(activity, "results")
        assertTrue(results.toString(), "2017 Toyota Camry" in results)
        // Its row opens the vehicle's details, loaded from the server by the listing id alone.
        var row: View = find(activity.window.decorView) { it is TextView && it.text.toString() == "2017 Toyota Camry" }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val details = Robolectric.buildActivity(VehicleDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val shown = waitFor(details) { "2017 Toyota Camry" in it }
        write(details, "vehicle-details")
        assertTrue(shown.toString(), "2017 Toyota Camry" in shown)
    }

    /** Runs the main looper until the texts on screen pass the check, or 20 seconds pass. */
    private fun waitFor(activity: Activity, check: (List<String>) -> Boolean): List<String> {
        waitUntil(step = { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }) { check(texts(activity.window.decorView)) }
        return texts(activity.window.decorView)
    }

    private fun write(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/screen-$name.txt").writeText(texts(root).joinToString("\n", postfix = "\n"))
    }

    private fun find(view: View, check: (View) -> Boolean): View? = when {
        check(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), check) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
