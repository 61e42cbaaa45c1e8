/*
 * Holds an optional array of PillarCombo under the JSON key "facets".
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PillarCombos {
    @JvmField
    var facets: Array<PillarCombo>? = null
}
