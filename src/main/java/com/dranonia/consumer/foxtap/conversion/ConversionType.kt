/*
 * Marks whether an account conversion started from a saved search or a follow, and holds a string
 * key constant.
 */
package com.dranonia.consumer.foxtap.conversion

import java.io.Serializable

sealed class ConversionType: Serializable {

    object ConversionSavedSearch : ConversionType()
    object ConversionFollow : ConversionType()

    companion object {
        const val CONVERSION_TYPE: String = "conversion_type"
    }
}
