package com.dranonia.consumer.tracking.branch

import io.branch.referral.BranchError
import io.branch.referral.network.BranchRemoteInterface
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Branch's requests sent to [baseUrl] (the app's server setting's /branch/) instead of Branch's host:
 * Branch.setAPIUrl takes only an https URL, and the stub server is plain http.
 */
class BranchServerInterface(private val baseUrl: String) : BranchRemoteInterface() {
    private val client = OkHttpClient()

    override fun doRestfulGet(url: String): BranchResponse = call(Request.Builder().url(rebased(url)).build())

    override fun doRestfulPost(url: String, payload: JSONObject): BranchResponse =
        call(Request.Builder().url(rebased(url)).post(payload.toString().toRequestBody("application/json".toMediaType())).build())

    /** Branch's path (v1/open, v1/url...) under [baseUrl]. */
    private fun rebased(url: String) = baseUrl + url.substringAfter("://").substringAfter('/')

    private fun call(request: Request): BranchResponse = try {
        client.newCall(request).execute().use { BranchResponse(it.body?.string(), it.code) }
    } catch (e: IOException) {
        throw BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY)
    }
}
