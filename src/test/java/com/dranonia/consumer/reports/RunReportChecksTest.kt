/*
 * Drives RunReportsViewModel and ReportsRepository against a Python stub server and an in-memory
 * Room database. The view model decides when the run button is enabled from the plate and state or
 * the VIN, and sends a signed-out run to the login screen. BarcodeScanner trims raw scans to a
 * VIN, and decodeVehicle asks the server about it. Every test must wait until the stored
 * plate-or-VIN mode has reached the view model before it sets fields; otherwise the button state
 * it reads can still belong to the other mode.
 */
package com.dranonia.consumer.reports

import android.content.Context
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.enums.ReportBy
import com.dranonia.consumer.exception.NotFoundException
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.preferences.ReportSetting
import com.dranonia.consumer.reports.runReports.BarcodeScanner
import com.dranonia.consumer.reports.runReports.RunReportsViewModel
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.retrofit.ErrorInterceptor
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.viewmodel.ResourceProvider
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the run-a-report screen checks before a report runs: the entered plate, state or VIN, and the decoder's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RunReportChecksTest {
    /**
     * One stub server serves every test in the class, and it is closed once at the end.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = UserAccountStorage(context)
    private val internet = InternetObserver(context)
    /**
     * The three nulls are passed straight to the repository; only storage and the internet
     * observer are supplied.
     */
    private val accounts = UserAccountRepository(storage, internet, null, null, null)
    private val db = Room.inMemoryDatabaseBuilder(context, UclDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The repository uses the same storage and accounts as the view model, so token and sign-in
     * state agree between them.
     */
    private val reports = ReportsRepository(DranoniaWebApi.Factory.create(storage, ErrorInterceptor({ accounts }, internet)),
        db.reportDao(), db, storage, accounts, internet)
    /**
     * The handler returns null for every method called on this tracking object.
     */
    private val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUCLTrackingService::class.java)) { _, _, _ -> null }
        as IUCLTrackingService

    /** A view model whose stored mode (plate or VIN) has reached it. */
    private fun viewModel(reportBy: ReportBy): RunReportsViewModel {
        // A new preference store under a random name for each view model, so a mode stored by one
        // test never reaches another.
        val setting = ReportSetting(RxPreferenceDataStoreBuilder(context, "r" + UUID.randomUUID()).build())
        setting.setReportBy(reportBy)
        // Blocks until the stored mode reads back as the chosen one, failing after 10 seconds.
        setting.getReportBy().filter { it == reportBy }.timeout(10, SECONDS).blockingFirst()
        return RunReportsViewModel(accounts, reports, ResourceProvider(context), setting, tracking).also { vm ->
            val otherMode = context.getString(if (reportBy == ReportBy.VIN) R.string.btn_license_plate else R.string.btn_vin)
            // The left button shows the mode you can switch to, so seeing its label proves the
            // view model has taken in the mode; for VIN it shows the plate label.
            vm.getLeftButtonText().filter { it == otherMode }.timeout(10, SECONDS).blockingFirst()
        }
    }

    @Test
    fun runWaitsForAPlateAndStateOrAVinAndASignedOutUserIsSentToLogInFirst() {
        val byPlate = viewModel(ReportBy.PLATE)
        // test() records every emission, so values().last() is the current enabled state.
        val plateReady = byPlate.getRightButtonEnabled().test()
        // A one-character plate keeps the button off even with a state.
        byPlate.setPlate("A"); byPlate.setState("NY")
        assertFalse(plateReady.values().last())
        // The spinner's "State" placeholder reaches the view model as no state.
        byPlate.setPlate("ABC1234"); byPlate.setState("")
        assertFalse(plateReady.values().last())
        byPlate.setState("NY")
        assertTrue(plateReady.values().last())

        val byVin = viewModel(ReportBy.VIN)
        val vinReady = byVin.getRightButtonEnabled().test()
        // A one-character VIN keeps the button off; the 17-character one below turns it on.
        byVin.setVin("2", false)
        assertFalse(vinReady.values().last())
        byVin.setVin("2DEG0D9PCF43ESF4D", false)
        assertTrue(vinReady.values().last())
        // No sign-in is made in this test, so clicking run sets navigateToLogin instead of running
        // the report.
        assertNull(byVin.navigateToLogin.value)
        byVin.handleRightBtnClick("")
        assertNotNull(byVin.navigateToLogin.value)
    }

    @Test
    fun aScannedCodeIsCutToAVinAndAVinTheDecoderDoesNotKnowIsRefused() {
        // A Code 39 read may carry a leading "I"; longer reads keep their first 17 characters.
        assertEquals("2DEG0D9PCF43ESF4D", BarcodeScanner.extractVIN("I2DEG0D9PCF43ESF4D"))
        // A 21-character read is cut to its first 17 characters.
        assertEquals("2DEG0D9PCF43ESF4D", BarcodeScanner.extractVIN("2DEG0D9PCF43ESF4D0042"))
        // An empty scan gives null, not an empty VIN.
        assertNull(BarcodeScanner.extractVIN(""))

        // Goes to the stub server, with up to 20 seconds for a decodable answer carrying the VIN
        // and a positive year.
        reports.decodeVehicle("2DEG0D9PCF43ESF4D").test().awaitDone(20, SECONDS)
            .assertValue { it.isDecodableVin && it.vin == "2DEG0D9PCF43ESF4D" && it.year > 0 }
        // The server does not know this VIN, and the repository reports that as NotFoundException.
        reports.decodeVehicle("00000000000000000").test().awaitDone(20, SECONDS).assertError(NotFoundException::class.java)
    }
}
