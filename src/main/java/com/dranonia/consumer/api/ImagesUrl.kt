/*
 * Holds an optional base URL, three required string arrays for large, medium and small images, and
 * an optional first photo. It is Serializable and keeps data-class conventions, with the array
 * handling overridden below.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImagesUrl(
    @JvmField var baseUrl: String? = null,
    @JvmField var large: Array<String>,
    @JvmField var medium: Array<String>,
    @JvmField var small: Array<String>,
    @Json(name = "firstPhoto") val firstPhoto: FirstPhoto? = null
) : Serializable {

    // Arrays are compared, hashed and printed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ImagesUrl

        if (baseUrl != other.baseUrl) return false
        if (!large.contentEquals(other.large)) return false
        if (!medium.contentEquals(other.medium)) return false
        if (!small.contentEquals(other.small)) return false
        if (firstPhoto != other.firstPhoto) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from 0 for a null baseUrl and folds in each part with factor 31; with baseUrl
        // null and large empty, the value after the next line is 31*0 + 1 = 1.
        var result = baseUrl?.hashCode() ?: 0
        result = 31 * result + large.contentHashCode()
        result = 31 * result + medium.contentHashCode()
        result = 31 * result + small.contentHashCode()
        result = 31 * result + (firstPhoto?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImagesUrl(baseUrl=" + baseUrl + ", large=" + large.contentToString() + ", medium=" +
                medium.contentToString() + ", small=" + small.contentToString() + ", firstPhoto=" + firstPhoto + ")"
    }
}
