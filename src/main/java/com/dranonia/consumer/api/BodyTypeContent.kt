/*
 * Wraps an optional list of body type facets for JSON mapping.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BodyTypeContent(
    var facets: MutableList<BodyType>? = null
)
