package com.dranonia.consumer.kotlin.uimodel

/**
 * The check of an email typed on the edit-profile screen: NONE when it is the account's own email
 * (or nothing was checked yet), WRONG_FORMAT when it is not an email address, AVAILABLE or
 * NOT_AVAILABLE as the server answers whether another account uses it.
 */
enum class EmailVerification {
    NONE,
    WRONG_FORMAT,
    AVAILABLE,
    NOT_AVAILABLE
}
