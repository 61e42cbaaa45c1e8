/*
 * Serializable lead request body with optional message content and reporting data.
 */
package com.dranonia.consumer.emaillead.data.api

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class LeadPayload(
   var lead: MessageContentPayload? = null,
   var reporting: ReportingLead? = null) : Serializable
