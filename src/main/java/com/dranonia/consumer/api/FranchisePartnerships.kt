/*
 * A serializable pair of a nullable certify flag, initialized to false, and a nullable name.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class FranchisePartnerships : Serializable {
    @JvmField
    var certify: Boolean? = false
    @JvmField
    var name: String? = null

    override fun toString(): String { return "FranchisePartnerships{" +
            "certify = '" + certify + '\'' +
            ",name = '" + name + '\'' +
            "}"
    }
}
