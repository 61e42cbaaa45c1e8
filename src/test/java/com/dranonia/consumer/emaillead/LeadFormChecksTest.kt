/*
 * Checks the lead form's rules with no views. LeadFormChecks.check takes first name, last name,
 * zip, email and phone, and returns a map from each failing Field to the string resource of its
 * message. The map is empty when the form passes.
 */
package com.dranonia.consumer.emaillead

import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.view.fragments.LeadFormChecks
import com.dranonia.consumer.emaillead.view.fragments.LeadFormChecks.Field
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A bare Application lets resource ids resolve without starting the app's own application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LeadFormChecksTest {

    @Test
    fun aCompleteFormPasses() {
        // A phone written with parentheses, a space and a dash passes alongside a well-formed
        // email.
        assertTrue(LeadFormChecks.check("Ann", "Lee", "30301", "ann@example.com", "(404) 555-0100").isEmpty())
        // Either contact is enough, and a zip may carry its 4-digit extension.
        assertTrue(LeadFormChecks.check("Ann", "Lee", "30301-1234", null, "4045550100").isEmpty())
        // An empty phone is not a format error when an email is given, so a blank contact is
        // skipped rather than checked.
        assertTrue(LeadFormChecks.check("Ann", "Lee", "30301", "ann@example.com", "").isEmpty())
    }

    @Test
    fun eachFieldFailsOnItsOwnRule() {
        // Blank strings and null both fail as missing. With both contacts absent, email and phone
        // each get a message of their own.
        val missing = LeadFormChecks.check(" ", null, "", null, " ")
        assertEquals(R.string.msg_first_name_required, missing[Field.FIRST_NAME])
        assertEquals(R.string.msg_last_name_required, missing[Field.LAST_NAME])
        assertEquals(R.string.msg_zip_required, missing[Field.ZIP])
        assertEquals(R.string.msg_email_phone_required, missing[Field.EMAIL])
        assertEquals(R.string.msg_phone_email_required, missing[Field.PHONE])

        // The names pass, so only the three malformed fields appear. The whole map is compared, so
        // any extra entry fails the test.
        val invalid = LeadFormChecks.check("Ann", "Lee", "3030", "ann@", "555-0100")
        assertEquals(mapOf(Field.ZIP to R.string.msg_invalid_zip, Field.EMAIL to R.string.msg_invalid_email,
            Field.PHONE to R.string.msg_invalid_phone), invalid)
    }
}
