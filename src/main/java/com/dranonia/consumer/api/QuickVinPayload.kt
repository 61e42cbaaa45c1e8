/*
 * Holds a nullable plate and state, each defaulting to an empty string when its JSON key is
 * absent.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QuickVinPayload(var plate: String? = "",
                      var state: String? = "")
