/*
 * Holds a group title and description that Gson maps from the GroupName and GroupDescription keys,
 * both nullable.
 */
package com.dranonia.consumer.uimodel

import com.google.gson.annotations.SerializedName

data class GroupInfo(
    @SerializedName("GroupName") val groupTitle: String?,
    @SerializedName("GroupDescription") val groupDescription: String?
)
