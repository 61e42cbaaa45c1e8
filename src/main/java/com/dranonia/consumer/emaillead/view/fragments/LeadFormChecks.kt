package com.dranonia.consumer.emaillead.view.fragments

import android.util.Patterns
import androidx.annotation.StringRes
import com.dranonia.consumer.R

/**
 * The checks on the lead form's fields. Names are required; an email or a phone is required, and
 * whichever is given must be valid (a phone has 10 digits, punctuation aside); a zip is required
 * and has 5 digits, with an optional 4-digit extension.
 */
object LeadFormChecks {
    enum class Field { FIRST_NAME, LAST_NAME, ZIP, EMAIL, PHONE }

    private val ZIP = Regex("^[0-9]{5}(?:-[0-9]{4})?$")

    /**
     * The message of each field that fails, by field; empty when the form can be sent.
     */
    fun check(firstName: String?, lastName: String?, zip: String?, email: String?, phone: String?): Map<Field, Int> {
        val errors = LinkedHashMap<Field, Int>()
        if (firstName.isNullOrBlank()) errors[Field.FIRST_NAME] = R.string.msg_first_name_required
        if (lastName.isNullOrBlank()) errors[Field.LAST_NAME] = R.string.msg_last_name_required
        zipError(zip)?.let { errors[Field.ZIP] = it }
        if (email.isNullOrBlank() && phone.isNullOrBlank()) {
            errors[Field.EMAIL] = R.string.msg_email_phone_required
            errors[Field.PHONE] = R.string.msg_phone_email_required
        } else {
            if (!email.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                errors[Field.EMAIL] = R.string.msg_invalid_email
            }
            if (!phone.isNullOrBlank() && phone.replace(Regex("[^0-9]"), "").length != 10) {
                errors[Field.PHONE] = R.string.msg_invalid_phone
            }
        }
        return errors
    }

    @StringRes
    private fun zipError(zip: String?): Int? = when {
        zip.isNullOrBlank() -> R.string.msg_zip_required
        !ZIP.matches(zip.trim()) -> R.string.msg_invalid_zip
        else -> null
    }
}
