/*
 * Holds the uid and the fixed channel code shared by beacon request bodies. The companion encodes
 * flags as "y" or "n" and supplies the result-type label that subclasses copy into their fields.
 */
package com.dranonia.consumer.api.beacon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class BaseBeaconRequestBody(
    var uid: String? = null,
) : Serializable {

    /*
    * Channel code for APP is - capp_android */
    val channelCode = "capp_android"

    override fun toString() = "BaseBeaconRequestBody{uid='$uid', channelCode='$channelCode'}"

    companion object {

        private const val serialVersionUID = -8151629091677408397L

        @JvmStatic
        fun convertBoolean(booleanValue: Boolean) = if (booleanValue) "y" else "n"

        @JvmStatic
        fun getTypeOfResult() = "Enhanced"
    }
}
