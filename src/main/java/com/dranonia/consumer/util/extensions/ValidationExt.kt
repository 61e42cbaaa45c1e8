package com.dranonia.consumer.util.extensions

import android.util.Patterns

/**
 * Minimum length of an account password.
 */
private const val PASSWORD_MINIMUM_CHARACTERS = 8

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A password needs at least 8 characters, one capital letter, one lowercase letter and one
 * number, the same rules the password screens show.
 */
fun String.isValidPassword(): Boolean =
    hasMinimumCharacters(PASSWORD_MINIMUM_CHARACTERS) && containsUppercase() && containsLowercase() && containsNumber()

fun String.containsUppercase(): Boolean = any { it.isUpperCase() }

fun String.containsLowercase(): Boolean = any { it.isLowerCase() }

fun String.containsNumber(): Boolean = any { it.isDigit() }

fun String.hasMinimumCharacters(minimum: Int): Boolean = length >= minimum
