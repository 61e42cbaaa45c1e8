/*
 * Server reply to a lead submission, carrying the returned lead ID.
 */
package com.dranonia.consumer.emaillead.data.api

data class LeadResponse(
    val leadId: String
)
