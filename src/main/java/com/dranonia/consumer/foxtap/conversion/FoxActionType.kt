package com.dranonia.consumer.foxtap.conversion

import java.io.Serializable

/**
 * Types of actions that can happen inside FoxTap:
 * Signing up or signing in
 */
sealed class FoxActionType : Serializable {
    /**
     * A deserialized copy is a new instance, so match with is, not ===.
     */
    object SignIn : FoxActionType()
    object SignUp : FoxActionType()

    companion object {
        const val ACTIONTYPE = "action_type"
    }
}
