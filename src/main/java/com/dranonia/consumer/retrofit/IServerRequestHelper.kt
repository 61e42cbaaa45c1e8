package com.dranonia.consumer.retrofit

interface IServerRequestHelper {

    // prepare request header for requests that need an auth0 token
    fun prepareAuth0RequestHeader(auth0Token: String?): HashMap<String, String>

    // prepare request header for the given endpoint
    fun prepareRequestsHeader(
        endpoint: String,
        isMobileLead: Boolean = false
    ): HashMap<String, String>
}
