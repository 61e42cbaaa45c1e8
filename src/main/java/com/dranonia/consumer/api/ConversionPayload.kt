package com.dranonia.consumer.api

import com.dranonia.consumer.model.CreateAccountPayload
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Base for conversion request bodies, carrying account data that Moshi and Gson both serialize
 * under the key "user".
 */
abstract class ConversionPayload(
        @field:Json(name = "user")
        @field:SerializedName(value = "user") var user: CreateAccountPayload?)
