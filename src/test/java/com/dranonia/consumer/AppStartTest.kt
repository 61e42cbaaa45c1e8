package com.dranonia.consumer

import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app as a user starts it: UclApplication from the manifest, then the launcher, against the stub
 * server (the one `dranonia.server` names, else one started here). It opens the search from the home
 * screen and checks that the makes, body types and a search's results come from the server, the search
 * asked for by taps as a user asks for it, and that a result opens its details. Each screen it passes is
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
        val activity = Launcher.start()
        activity.waitFor { "Find a used car" in it }
        activity.write("home")
        activity.tap("Find a used car")
        val makes = activity.waitFor { "Toyota" in it }
        activity.write("search-makes")
        assertTrue(makes.toString(), "Toyota" in makes)
        activity.tapTab("Body Type")
        val bodyTypes = activity.waitFor { "SUV" in it }
        activity.write("search-body-types")
        assertTrue(bodyTypes.toString(), "SUV" in bodyTypes)
        // A make and model search near a zip, as a user asks for it: the zip typed, a make, a model, the pillars.
        activity.tapTab("Make/Model")
        activity.typeZip("10001")
        activity.tap("Toyota")
        activity.tap("Camry")
        activity.tap("Show 4 Results")
        val results = activity.waitFor { "2017 Toyota Camry" in it }
        activity.write("results")
        assertTrue(results.toString(), "2017 Toyota Camry" in results)
        // Its row opens the vehicle's details, loaded from the server by the listing id alone.
        activity.tap("2017 Toyota Camry")
        val details = activity.next()
        val shown = details.waitFor { "2017 Toyota Camry" in it }
        details.write("vehicle-details")
        assertTrue(shown.toString(), "2017 Toyota Camry" in shown)
    }
}
