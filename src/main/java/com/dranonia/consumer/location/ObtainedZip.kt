package com.dranonia.consumer.location

/**
 * Result of attempting to get the current location. It consists of a zip, which may be null, and a
 * failReason, which indicates why it failed and takes a value of [FailReason].
 *
 * @property [zip] String representation of the user's current zip code.
 * @property [failReason] If the attempt resulted in a null zip, this field tells why.
 *
 */
class ObtainedZip private constructor(var zip: String? = "", var failReason: FailReason? = null) {
    /**
     * Indicates why the attempt was not successful
     * @property [PermissionRationaleNeeded] Permission was denied, but an explanation should be
     * given
     * @property [PermissionSettingsNeeded] Permission was denied, and an explanation has been given.
     * Navigate the user to their settings if desired.
     */
    enum class FailReason {
        PermissionRationaleNeeded,
        PermissionSettingsNeeded
    }

    /**
     * Written out by hand because this is not a data class, so there is no generated toString.
     */
    override fun toString(): String {
        return "ObtainedZip(zip=$zip, failReason=$failReason)"
    }

    /**
     * The constructor is private, so these factories are the only way to build a result. Each one
     * sets exactly one of zip or failReason, never both.
     */
    companion object {
        /**
         * @param [value] The User's location
         */
        fun success(value: String): ObtainedZip = ObtainedZip(value, null)

        /**
         * Used when permission has been denied, but it hasn't been denied enough to require the user
         * to go into settings to change it
         */
        fun permissionRationaleNeeded(): ObtainedZip = ObtainedZip(null, FailReason.PermissionRationaleNeeded)

        /**
         * Used when permission has been denied, and the user must be navigated to settings to change
         * it
         */
        fun permissionSettingsNeeded(): ObtainedZip = ObtainedZip(null, FailReason.PermissionSettingsNeeded)
    }
}
