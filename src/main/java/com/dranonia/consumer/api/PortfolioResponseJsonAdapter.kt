/*
 * Turns a PortfolioResponse into a JSON object and back. Reading walks the object key by key and
 * holds each recognized value in a local. Only afterwards does it build a fresh PortfolioResponse
 * and copy in the values that were present, so missing keys keep the class defaults. One array
 * adapter serves all three search lists, and one int adapter serves both counts. Writing emits all
 * six keys in the same order as the options list.
 */
package com.dranonia.consumer.api

import com.dranonia.consumer.search.data.api.SearchResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PortfolioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioResponse>() {
    /**
     * The keys are listed alphabetically, not in class order, so index 1 is recentSearches and
     * index 2 is savedSearches. The when branches below must follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("followedListings", "recentSearches",
            "savedSearches", "suggestedSearches", "totalFollowsCount", "totalSavedSearchesCount")

    private val nullableSearchResponseAdapter: JsonAdapter<SearchResponse?> =
            moshi.adapter<SearchResponse?>(SearchResponse::class.java, emptySet(), "followedListings")

    private val nullableArrayOfAccountSearchAdapter: JsonAdapter<Array<AccountSearch>?> =
            moshi.adapter<Array<AccountSearch>?>(Types.arrayOf(AccountSearch::class.java), emptySet(),
                    "recentSearches")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "totalFollowsCount")

    override fun fromJson(reader: JsonReader): PortfolioResponse {
        var followedListings: SearchResponse? = null
        var savedSearches: Array<AccountSearch>? = null
        var suggestedSearches: Array<AccountSearch>? = null
        var recentSearches: Array<AccountSearch>? = null
        // Kept as a nullable Int so that null means the key was never seen, which differs from an
        // explicit count of 0.
        var totalFollowsCount: Int? = null
        var totalSavedSearchesCount: Int? = null
        // These flags separate an absent key from one whose value is JSON null. Both leave the
        // local null, but only a present key overwrites the field.
        var followedListings_set = false
        var savedSearches_set = false
        var suggestedSearches_set = false
        var recentSearches_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    followedListings = nullableSearchResponseAdapter.fromJson(reader)
                    followedListings_set = true
                }
                1 -> {
                    recentSearches = nullableArrayOfAccountSearchAdapter.fromJson(reader)
                    recentSearches_set = true
                }
                2 -> {
                    savedSearches = nullableArrayOfAccountSearchAdapter.fromJson(reader)
                    savedSearches_set = true
                }
                3 -> {
                    suggestedSearches = nullableArrayOfAccountSearchAdapter.fromJson(reader)
                    suggestedSearches_set = true
                }
                4 -> {
                    // A JSON null for a count is rejected with a JsonDataException instead of
                    // being read as 0.
                    totalFollowsCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalFollowsCount", "totalFollowsCount", reader)
                }
                5 -> {
                    totalSavedSearchesCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalSavedSearchesCount", "totalSavedSearchesCount"
                            , reader)
                }
            }
        }
        reader.endObject()
        return PortfolioResponse().apply {
            if (followedListings_set) {
                this.followedListings = followedListings
            }
            if (recentSearches_set) {
                this.recentSearches = recentSearches
            }
            if (savedSearches_set) {
                this.savedSearches = savedSearches
            }
            if (suggestedSearches_set) {
                this.suggestedSearches = suggestedSearches
            }
            // Falls back to the field's own initial 0 when the key never appeared. For example,
            // {"totalFollowsCount":3} gives totalFollowsCount 3 and totalSavedSearchesCount 0, and
            // leaves every array and followedListings null.
            this.totalFollowsCount = totalFollowsCount ?: this.totalFollowsCount
            this.totalSavedSearchesCount = totalSavedSearchesCount ?: this.totalSavedSearchesCount
        }
    }

    /**
     * Null input is refused, so wrap the adapter with nullSafe() to allow it. Both counts are
     * always written, even when they are 0.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("followedListings")
        nullableSearchResponseAdapter.toJson(writer, value_.followedListings)
        writer.name("recentSearches")
        nullableArrayOfAccountSearchAdapter.toJson(writer, value_.recentSearches)
        writer.name("savedSearches")
        nullableArrayOfAccountSearchAdapter.toJson(writer, value_.savedSearches)
        writer.name("suggestedSearches")
        nullableArrayOfAccountSearchAdapter.toJson(writer, value_.suggestedSearches)
        writer.name("totalFollowsCount")
        intAdapter.toJson(writer, value_.totalFollowsCount)
        writer.name("totalSavedSearchesCount")
        intAdapter.toJson(writer, value_.totalSavedSearchesCount)
        writer.endObject()
    }

    /**
     * 39 is the length of "GeneratedJsonAdapter(PortfolioResponse)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PortfolioResponse").append(')')
    }
}
