/*
 * Holds an integer id that defaults to 0, three bullet strings, a logo, a make name and a fuel
 * type, all nullable. Moshi reads each property from its snake_case key, and logo, which has no
 * annotation, is read from the key "logo".
 */
package com.dranonia.consumer.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CpoData(

        @field:Json(name = "cpodata_id")
        var cpodata_id: Int = 0,

        @field:Json(name = "cpo_bullet_3")
        var cpo_bullet_3: String? = null,

        @field:Json(name = "cpo_bullet_2")
        var cpo_bullet_2: String? = null,

        @field:Json(name = "cpo_bullet_1")
        var cpo_bullet_1: String? = null,

        var logo: String?= null,

        @field:Json(name = "make_name")
        var make_name: String? = null,

        @field:Json(name = "fuel_type")
        var fuel_type: String? = null

) : Serializable {
    /**
     * Each value is wrapped in single quotes and a null prints as the text null, for example
     * CpoData{cpodata_id = '7',cpo_bullet_3 = 'null',...}.
     */
    override fun toString(): String {
        return "CpoData{" +
                "cpodata_id = '" + cpodata_id + '\''.toString() +
                ",cpo_bullet_3 = '" + cpo_bullet_3 + '\''.toString() +
                ",cpo_bullet_2 = '" + cpo_bullet_2 + '\''.toString() +
                ",cpo_bullet_1 = '" + cpo_bullet_1 + '\''.toString() +
                ",logo = '" + logo + '\''.toString() +
                ",make_name = '" + make_name + '\''.toString() +
                ",fuel_type = '" + fuel_type + '\''.toString() +
                "}"
    }
}
