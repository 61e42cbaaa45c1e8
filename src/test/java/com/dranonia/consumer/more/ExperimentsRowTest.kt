package com.dranonia.consumer.more

import com.dranonia.consumer.Launcher
import com.dranonia.consumer.OptimizelyActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.find
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.tap
import com.dranonia.consumer.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The more tab's experiments row opens the experiments screen. */
@RunWith(RobolectricTestRunner::class)
class ExperimentsRowTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    @Test
    fun theExperimentsRowOpensTheExperimentsScreen() {
        val home = Launcher.start()
        home.find { it.id == R.id.more_navigation }!!.performClick() // an unselected tab shows no label
        home.tap("Experiments")
        val experiments = home.next()
        assertTrue(experiments is OptimizelyActivity)
        experiments.waitFor { "Experiments" in it }
    }
}
