/*
 * Holds one filter criterion as a name and value pair. Both are nullable and default to empty
 * strings. The class can be written with Java serialization and with a Moshi adapter, and its
 * companion lists fixed criterion names.
 */
package com.dranonia.consumer.filter.data.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class FilteringParam(

    var name: String? = "",
    var value: String? = ""

) : Serializable {

    override fun toString(): String = "FilteringParam{name='$name', value=$value}"

    companion object {
        const val DRIVETYPES = "driveTypes"
        const val FUELTYPES = "fuelTypes"
        const val CERTIFIED = "certified"
        const val COLORS = "colors"
        const val INTERIORCOLORS = "interiorColors"
        const val ENGINES = "engines"
        const val SERVICERECORDS = "serviceRecords"
        const val OPTIONS = "options"
        const val NOACCIDENTS = "noAccidents"
        const val PERSONALUSE = "personalUse"
        const val TRANSMISSIONS = "transmissions"
        const val TRIMS = "trims"
        const val ONEOWNER = "oneOwner"

        /**
         * A fixed id keeps serialized instances readable after class changes that would otherwise
         * alter the id the runtime computes.
         */
        private const val serialVersionUID = -8231354416923246500L
    }
}
