/*
 * Holds the same two fields as the account-creation response, a user id from JSON "id" and an auth
 * token, but as a separate type with no shared parent.
 */
package com.dranonia.consumer.api;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class LoginResponse {

    @SerializedName("id")
    @Json(name = "id")
    public String userId;
    public String authToken;

    @Override
    public String toString() {
        return "LoginResponse{" +
                "userId='" + userId + '\'' +
                ", authToken='" + authToken + '\'' +
                '}';
    }
}
