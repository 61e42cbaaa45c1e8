package com.dranonia.consumer.util

import java.util.Locale

/**
 * The kind of app a vehicle was shared with, as tracking names it in [applicationType].
 */
enum class ApplicationType(val applicationType: String) {
    Email("email"),
    Message("message"),
    Other("other");

    companion object {
        /**
         * The kind of the app with this name (its label as the system shows it): mail apps are
         * Email, messaging and SMS apps are Message, any other name is Other.
         */
        fun forAppName(appName: String): ApplicationType {
            val name = appName.lowercase(Locale.US)
            return when {
                name.contains("mail") -> Email
                name.contains("messag") || name.contains("sms") || name.contains("text") -> Message
                else -> Other
            }
        }
    }
}
