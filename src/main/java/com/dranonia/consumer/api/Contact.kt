/*
 * Holds three optional contact strings, each defaulting to an empty string.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Contact(

	var email: String? = "",

	var fax: String? = "",

	var phone: String? = ""

):Serializable
