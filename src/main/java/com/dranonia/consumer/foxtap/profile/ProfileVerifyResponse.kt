/*
 * Mutable holder whose newUser defaults to false and id to an empty string.
 */
package com.dranonia.consumer.foxtap.profile

data class ProfileVerifyResponse(
    var newUser: Boolean? = false,
    var id: String? = ""
)
