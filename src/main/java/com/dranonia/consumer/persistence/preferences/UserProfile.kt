package com.dranonia.consumer.persistence.preferences

import com.dranonia.consumer.persistence.UserAccountStorage

/**
 * Who is signed in, as the repositories need it: read from the account storage at each call.
 */
open class UserProfile(private val userAccountStorage: UserAccountStorage) {

    open fun isLoggedIn(): Boolean = userAccountStorage.isLoggedIn()

    /** The account id, "" when no one is signed in. */
    open fun accountId(): String = userAccountStorage.getOneAccountId()
}
