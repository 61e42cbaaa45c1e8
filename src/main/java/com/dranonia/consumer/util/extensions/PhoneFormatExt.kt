package com.dranonia.consumer.util.extensions

import java.util.Locale

/** Plain-call form of [String.formatPhoneNumber] for a possibly missing number. */
fun formatPhoneNumber(phoneNumber: String?, locale: Locale): String = phoneNumber.formatPhoneNumber(locale)
