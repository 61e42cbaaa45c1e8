/*
 * Request body that puts lead message content under "lead" and account data under "accountData".
 * The same account object is also handed to the base class, so it is serialized a second time
 * under "user".
 */
package com.dranonia.consumer.api

import com.dranonia.consumer.emaillead.data.api.MessageContentPayload
import com.dranonia.consumer.model.CreateAccountPayload
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class ConvertMessagePayload
    (@field:Json(name = "lead")
     @field:SerializedName(value = "lead") private val messageContentPayload: MessageContentPayload,
     @field:Json(name = "accountData")
     @field:SerializedName(value = "accountData") private val accountPayload: CreateAccountPayload) : ConversionPayload(accountPayload)
