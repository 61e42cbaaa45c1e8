/*
 * Carries the server's required version, the store URL and the installed app version.
 */
package com.dranonia.consumer.model

class ForceUpdateParams(
    var serverCurrentVersion: Int? = 0,
    var updateUrl: String? = "",
    var appCurrentVersion: Int = 0
)
