package com.dranonia.consumer.kotlin.dataclass

/**
 * The Create profile payload data class
 * @constructor Create empty Create profile payload
 * @property profile is the [Profile]
 * @property password is the profile password
 */
data class ProfilePayload(
    val profile: Profile? = null,
    val password: String? = "",

    ) {
    companion object {
        fun builder(): CreateProfilePayloadBuilder {
            return CreateProfilePayloadBuilder()
        }
    }


    /**
     * Each setter returns this same builder so calls chain, and a repeated call overwrites the
     * earlier value.
     */
    class CreateProfilePayloadBuilder {

        private var mProfile: Profile? = null
        private var mPassword: String? = null

        fun profile(profile: Profile?): CreateProfilePayloadBuilder {
            mProfile = profile
            return this
        }

        fun password(password: String?): CreateProfilePayloadBuilder {
            mPassword = password
            return this
        }

        /**
         * Fields never set stay null. Without password(), this gives a null password, not the
         * constructor default of "".
         */
        fun build(): ProfilePayload {
            return ProfilePayload(mProfile, mPassword)
        }
    }
}
