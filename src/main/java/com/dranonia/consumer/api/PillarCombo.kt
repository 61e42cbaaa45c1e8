/*
 * Serializable pair of a nullable name and a value that defaults to 0, read and written with
 * Moshi.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PillarCombo(var name: String?, var value: Int = 0) : Serializable {

    companion object {
        private const val serialVersionUID = 2296005569569468019L
    }
}
