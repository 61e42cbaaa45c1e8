/*
 * Holds nullable page text fields and a GroupInfo list that Gson maps from the MainText,
 * MainInfoText, Groups and AlwaysActiveText keys.
 */
package com.dranonia.consumer.uimodel

import com.google.gson.annotations.SerializedName

data class OneTrustPageInfo(
    @SerializedName("MainText") val mainTextTitle: String?,
    @SerializedName("MainInfoText") val mainTextDescription: String?,
    @SerializedName("Groups") val groupInfo: List<GroupInfo>?,
    @SerializedName("AlwaysActiveText") val alwaysActiveText: String?
)
