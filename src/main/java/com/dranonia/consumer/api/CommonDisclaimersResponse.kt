/*
 * Holds the two disclaimer blocks of a response; both Gson and Moshi map the JSON keys footer and
 * lead to dataDisclaimer and leadDisclaimer, and either stays null when absent.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CommonDisclaimersResponse {
    @SerializedName("footer")
    @Json(name = "footer")
    var dataDisclaimer: DisclaimerElement? = null

    @SerializedName("lead")
    @Json(name = "lead")
    var leadDisclaimer: DisclaimerElement? = null


    override fun toString(): String {
        return "CommonDisclaimersResponse{" +
                "dataDisclaimer=" + dataDisclaimer +
                ", leadDisclaimer=" + leadDisclaimer +
                '}'
    }

}
