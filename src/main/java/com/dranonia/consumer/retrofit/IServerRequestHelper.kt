package com.dranonia.consumer.retrofit

interface IServerRequestHelper {

    // prepare request header for requests that need an auth0 token
    fun prepareAuth0RequestHeader(auth0Token: String?): HashMap<String, String>

    // prepare request header for the given endpoint; includeBundleKey = false leaves out the bundle key and its
    // signature. shouldAutoReAuth is accepted for the callers that pass it; no re-authentication runs on it here.
    fun prepareRequestsHeader(
        endpoint: String,
        isMobileLead: Boolean = false,
        shouldAutoReAuth: Boolean = true,
        includeBundleKey: Boolean = true
    ): HashMap<String, String>
}
