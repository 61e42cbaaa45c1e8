/*
 * Bundles optional email, id and zip with a defaulted source, all private.
 */
package com.dranonia.consumer.foxtap.profile

data class ProfileVerifyRequest(
    private val email: String? = null,
    private val id: String? = null,
    private val source: String = "UCL",
    private val zip: String? = null
)
