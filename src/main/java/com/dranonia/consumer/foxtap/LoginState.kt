package com.dranonia.consumer.foxtap

/**
 * Login state about user logged in status and if user needs to do any pre-logged in updates
 */
sealed class LoginState {
    object LoggedOut : LoginState()
    /**
     * Flags are mutable and default to false, so a LoggedIn can be updated after creation.
     */
    data class LoggedIn(
        var newUser: Boolean = false,
        var socialAccount: Boolean = false,
        var partialAccount: Boolean = false
    ) : LoginState()
}
