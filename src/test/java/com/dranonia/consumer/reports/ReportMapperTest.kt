/*
 * Checks how ReportMapper turns a stored report, or a built-in sample, into the report item a list
 * shows. Each real report goes through realReportMapper with the same Honda Civic entity, varying
 * only the year and the expiration time, so any difference in name, expired flag or expiration
 * text comes from those two fields. The action counts its calls, which shows that the item's click
 * goes back to the action the mapper was given.
 */
package com.dranonia.consumer.reports

import com.dranonia.consumer.persistence.db.entity.ReportEntity
import com.dranonia.consumer.reports.viewReport.ReportMapper
import com.dranonia.consumer.repository.SampleReport
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.viewmodel.ResourceProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportMapperTest {

    /**
     * The resource provider wraps the Robolectric application, so the mapper reads the app's real
     * strings and date formats.
     */
    private val mapper = ReportMapper(ResourceProvider(RuntimeEnvironment.getApplication()))
    private var clicks = 0
    private val action = object : Action {
        override fun call() {
            clicks++
        }
    }

    /**
     * clear() wipes every field, time of day included, before the date is set, so the result is
     * local midnight; the month is shifted because Calendar counts months from 0, so day(2099, 1,
     * 2) is January 2, 2099.
     */
    private fun day(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis

    private fun mapped(year: Int, expiration: Long) = mapper.realReportMapper(action).apply(ReportEntity().apply {
        this.year = year
        make = "Honda"
        model = "Civic"
        vin = "1HGCM82633A004352"
        expirationDate = expiration
    })

    @Test
    fun aReportIsLiveUntilItsExpirationAndAlwaysWhenItHasNone() {
        // A far-future expiration keeps the report live and prints as month/day/two-digit year.
        val live = mapped(2018, day(2099, 1, 2))
        assertEquals("2018 Honda Civic", live.report!!.name)
        assertEquals("1HGCM82633A004352", live.report!!.vin)
        assertFalse(live.report!!.expired)
        assertEquals("Expires on 01/02/99", live.report!!.expirationInfo)

        // An expiration of 0 counts as having none, so the report is never expired and reads
        // "Recently ran".
        val recent = mapped(2018, 0).report!!
        assertFalse(recent.expired)
        assertEquals("Recently ran", recent.expirationInfo)

        // A past date flips expired and switches the text from "Expires" to "Expired".
        val expired = mapped(2018, day(2001, 3, 4)).report!!
        assertTrue(expired.expired)
        assertEquals("Expired on 03/04/01", expired.expirationInfo)

        live.reportClick!!.call()
        assertEquals(1, clicks)
    }

    @Test
    fun aReportWithoutAYearHasNoVehicleName() {
        // A zero year gives the fallback name even though make and model are set.
        assertEquals("Unknown make and model", mapped(0, 0).report!!.name)
    }

    @Test
    fun sampleReportsCarryOnlyTheirTitle() {
        // The sample mapper fills in the title and the sample flag, and leaves VIN and expiration
        // text null.
        val sample = mapper.sampleReportMapper(action).apply(SampleReport.MULTIPLE_OWNERS_WITH_ACCIDENT).report!!
        assertEquals(SampleReport.MULTIPLE_OWNERS_WITH_ACCIDENT.title, sample.name)
        assertTrue(sample.sample)
        assertNull(sample.vin)
        assertNull(sample.expirationInfo)
    }
}
