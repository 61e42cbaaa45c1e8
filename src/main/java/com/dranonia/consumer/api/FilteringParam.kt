/*
 * Holds one search filter as a mutable pair of strings. The companion constants supply filter
 * names, and the class does not check that name is one of them. toString quotes the name but not
 * the value.
 */
package com.dranonia.consumer.api

import java.io.Serializable

/**
 * Name/value pair used to filter a search.
 */
class FilteringParam(var name: String, var value: String) : Serializable {
    companion object {
        const val PERSONALUSE: String = "personalUse"
        const val CERTIFIED: String = "certified"
        const val NOACCIDENTS: String = "noAccidents"
        const val SERVICERECORDS: String = "serviceRecords"
        const val ONEOWNER: String = "oneOwner"
        const val COLORS: String = "colors"
        const val ENGINES: String = "engines"
        const val DRIVETYPES: String = "driveTypes"
        const val FUELTYPES: String = "fuelTypes"
        const val TRANSMISSIONS: String = "transmissions"
        const val OPTIONS: String = "options"
        const val INTERIORCOLORS: String = "interiorColors"
        const val TRIMS: String = "trims"

        /**
         * A fixed serialVersionUID keeps earlier serialized instances readable as long as the
         * fields stay compatible.
         */
        private const val serialVersionUID = -8231354416923246500L
    }

    override fun toString(): String {
        return "FilteringParam{" + "name='" + name + '\'' + ", value=" + value + '}'
    }
}
