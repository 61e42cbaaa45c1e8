/*
 * Holds a user profile as a serializable data class whose fields are all mutable and mostly
 * nullable. A profileId of "" marks an empty profile. Null-safe accessors reach into the avatar
 * and communication preferences.
 */
package com.dranonia.consumer.kotlin.dataclass

import java.io.Serializable

/**
 * A Custom Profile data class
 * @constructor Create empty Profile
 * @property [profileAvatar] is of type [Avatar]
 */
data class Profile(
    var profileId: String = "",
    var username: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var zipCode: String? = null,
    var emailOptIn: Boolean? = null,
    var status: String? = null,
    var communicationPrefs: CommunicationPrefs? = null,
    var profileAvatar: Avatar? = null,
) : Serializable {
    /**
     * Only profileId is checked, so a profile with other fields filled in still counts as empty.
     */
    fun isEmpty(): Boolean {
        return profileId == ""
    }

    /**
     * Returns null when either profileAvatar or its imageUrl is null.
     */
    fun getImageUrl(): String? {
        return if (profileAvatar?.imageUrl == null) {
            null
        } else {
            profileAvatar?.imageUrl
        }
    }

    /**
     * Returns null when communicationPrefs is null.
     */
    fun getProducts(): Array<Product>? {
        return communicationPrefs?.products
    }
}
