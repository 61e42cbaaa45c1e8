/*
 * Carries a lead's reporting origin, which defaults to the string "ucl".
 */
package com.dranonia.consumer.emaillead.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReportingLead(
    var leadOrigin: String? = "ucl"
)
