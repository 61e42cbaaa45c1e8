/*
 * Holds an optional facets array of DriveType, read and written with Moshi.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DriveTypeContent {
    @JvmField
    var facets: Array<DriveType>? = null

}
