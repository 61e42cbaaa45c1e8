/*
 * Tracks four password rules and shows each one's state on its own TextView. The rules are an
 * uppercase letter, a lowercase letter, a number and at least 8 characters. Each view shows its
 * state through text colour, a done or not-done icon at its left, and accessibility text. The
 * passwordConditions map keeps the last state applied to each view, starting with all four false.
 * validatePassword re-checks every rule, and updateRequirementState touches a view only when its
 * rule's state flips. Typing that leaves a rule unchanged redraws and announces nothing, so screen
 * reader users hear only transitions.
 */
package com.dranonia.consumer.foxtap

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranonia.consumer.R
import com.dranonia.consumer.util.extensions.containsLowercase
import com.dranonia.consumer.util.extensions.containsNumber
import com.dranonia.consumer.util.extensions.containsUppercase
import com.dranonia.consumer.util.extensions.hasMinimumCharacters

class PasswordValidator(
    private val oneCapitalTxt: TextView,
    private val oneLowercaseTxt: TextView,
    private val oneNumberTxt: TextView,
    private val minimumCharacterTxt: TextView,
    private val context: Context
) {

    /**
     * Keyed by the TextView itself; all four keys are inserted in init, so later lookups find a
     * value.
     */
    private val passwordConditions: HashMap<TextView, Boolean> = HashMap()

    /**
     * Views start marked unmet in the map and in their contentDescription, but their icon and
     * colour stay as laid out until a rule first becomes met.
     */
    init {
        passwordConditions[oneCapitalTxt] = false
        passwordConditions[oneLowercaseTxt] = false
        passwordConditions[oneNumberTxt] = false
        passwordConditions[minimumCharacterTxt] = false

        updatePasswordConditionAccessibility(oneCapitalTxt, false)
        updatePasswordConditionAccessibility(oneLowercaseTxt, false)
        updatePasswordConditionAccessibility(oneNumberTxt, false)
        updatePasswordConditionAccessibility(minimumCharacterTxt, false)
    }

    /**
     * Runs all four checks on every call; for example "abc12345" meets the length, lowercase and
     * number rules, so only the capital rule stays unmet.
     */
    fun validatePassword(password: String) {
        validateMinimumCharacterDrawable(password)
        validateOneCapitalDrawable(password)
        validateOneLowercaseDrawable(password)
        validateOneNumberDrawable(password)
    }

    private fun validateOneCapitalDrawable(password: String) {
        val isValid = password.containsUppercase()
        updateRequirementState(oneCapitalTxt, isValid)
    }

    private fun validateOneLowercaseDrawable(password: String) {
        val isValid = password.containsLowercase()
        updateRequirementState(oneLowercaseTxt, isValid)
    }

    private fun validateOneNumberDrawable(password: String) {
        val isValid = password.containsNumber()
        updateRequirementState(oneNumberTxt, isValid)
    }

    private fun validateMinimumCharacterDrawable(password: String) {
        val isValid = password.hasMinimumCharacters(8)
        updateRequirementState(minimumCharacterTxt, isValid)
    }

    /**
     * Sets the text colour as a side effect and returns the icon resource for the caller to apply.
     */
    private fun updatedUiState(passwordConditionView: TextView, isConditionMet: Boolean): Int {
        return if (isConditionMet) {
            passwordConditionView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.darkest_gray
                )
            )
            R.drawable.ic_done
        } else {
            passwordConditionView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.bg_dark_gray_no_transparency
                )
            )
            R.drawable.ic_not_done
        }
    }

    private fun updateRequirementState(
        passwordConditionView: TextView,
        isConditionMet: Boolean
    ) {
        // Comparing with the stored value makes a repeat call with an unchanged result do nothing:
        // nothing is announced, redrawn or relabelled.
        if (isConditionMet != passwordConditions[passwordConditionView]) {
            passwordConditions[passwordConditionView] = isConditionMet
            announcePasswordUpdates(passwordConditionView, isConditionMet)
            // The icon goes in the left slot only; the zeros leave top, right and bottom empty.
            passwordConditionView.setCompoundDrawablesWithIntrinsicBounds(
                updatedUiState(passwordConditionView, isConditionMet), 0, 0, 0
            )

            updatePasswordConditionAccessibility(
                passwordConditionView,
                isConditionMet = isConditionMet
            )
        }
    }

    /**
     * The status string is appended straight after the view's label with no separator, so any
     * spacing must come from the string resources.
     */
    private fun updatePasswordConditionAccessibility(view: TextView, isConditionMet: Boolean) {
        view.contentDescription = "${view.text}${
            if (isConditionMet) context.getString(
                R.string.password_condition_met
            ) else context.getString(R.string.password_condition_not_met)
        }"
    }

    /**
     * Speaks the same label-plus-status text that becomes the content description, and is reached
     * only on a state change.
     */
    private fun announcePasswordUpdates(view: TextView, isConditionMet: Boolean) {
        view.announceForAccessibility(
            "${view.text}${
                if (isConditionMet) context.getString(
                    R.string.password_condition_met
                ) else context.getString(R.string.password_condition_not_met)
            }"
        )
    }
}
