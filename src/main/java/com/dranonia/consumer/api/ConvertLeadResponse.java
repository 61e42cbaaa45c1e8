/*
 * Extends the conversion response with a search result bound to the JSON key "uclSearchResponse"
 * for both Gson and Moshi; toString shows only that search.
 */
package com.dranonia.consumer.api;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class ConvertLeadResponse extends ConversionResponse {

    @SerializedName("uclSearchResponse")
    @Json(name = "uclSearchResponse")
    public SearchResponse searchResponse;

    @Override
    public String toString() {
        return "ConvertLeadResponse{" +
                "searchResponse=" + searchResponse +
                '}';
    }
}
