/*
 * Response body with a user id, bound to the JSON key "id" for both Gson and Moshi, and an auth
 * token read by its own name; toString prints both.
 */
package com.dranonia.consumer.api;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class CreateAccountResponse {

    @SerializedName("id")
    @Json(name = "id")
    public String userId;
    public String authToken;

    @Override
    public String toString() {
        return "CreateAccountResponse{" +
                "userId='" + userId + '\'' +
                ", authToken='" + authToken + '\'' +
                '}';
    }
}
