/*
 * Checks PasswordValidator against four plain TextViews, one for each rule, reading each rule's
 * state from its content description and its text colour. Each validatePassword call stands for
 * the text after one edit.
 */
package com.dranonia.consumer.foxtap

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranonia.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordValidatorTest {

    private val context = RuntimeEnvironment.getApplication()
    private fun rule(text: String) = TextView(context).apply { this.text = text }
    private val capital = rule("One capital letter")
    private val lowercase = rule("One lowercase letter")
    private val number = rule("One number")
    private val length = rule("8 characters")
    private val validator = PasswordValidator(capital, lowercase, number, length, context)

    /**
     * Only "<text>, met" and "<text>, not met" are accepted. An unset or different description
     * throws, so it is never read as unmet.
     */
    private fun met(view: TextView) = when (view.contentDescription.toString()) {
        "${view.text}, met" -> true
        "${view.text}, not met" -> false
        else -> throw AssertionError("description ${view.contentDescription}")
    }

    @Test
    fun eachRuleFollowsThePasswordAsItIsTyped() {
        // Before any input every rule reads as unmet, so the validator must set the descriptions
        // when it is constructed.
        assertEquals(listOf(false, false, false, false), listOf(capital, lowercase, number, length).map(::met))

        validator.validatePassword("abc1")
        assertEquals(listOf(false, true, true, false), listOf(capital, lowercase, number, length).map(::met))
        // "abc1" meets the lowercase rule, whose text turns darkest_gray.
        assertEquals(ContextCompat.getColor(context, R.color.darkest_gray), lowercase.currentTextColor)

        validator.validatePassword("Abcdefg1")
        assertEquals(listOf(true, true, true, true), listOf(capital, lowercase, number, length).map(::met))

        // Deleting back to seven characters unmeets the length rule only.
        validator.validatePassword("Abcdef1")
        assertEquals(listOf(true, true, true, false), listOf(capital, lowercase, number, length).map(::met))
        // Dropping to seven characters turns the length rule back to bg_dark_gray_no_transparency.
        assertEquals(ContextCompat.getColor(context, R.color.bg_dark_gray_no_transparency), length.currentTextColor)
    }
}
