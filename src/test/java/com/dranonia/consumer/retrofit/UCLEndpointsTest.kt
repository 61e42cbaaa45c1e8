/*
 * Checks how UCLEndpoints builds endpoint paths from the parameters set on it and the headers for
 * a request. An account request is signed with the bundle key and carries the bearer token. A
 * mobile lead with no bundle key gets neither. The parameters are set on UCLEndpoints itself
 * before returnEndpoint reads them.
 */
package com.dranonia.consumer.retrofit

import com.dranonia.consumer.enums.UCLEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class UCLEndpointsTest {

    @Test
    fun accountRequestIsSignedWithTheBundleKeyAndCarriesTheToken() {
        // Account acct-1 and search id 42 fill the saved-search path read back by returnEndpoint.
        UCLEndpoints.setUclEndPointParams("acct-1", 42L)
        val endpoint = UCLEndpoints.DeleteSavedSearch.returnEndpoint()
        // Arguments are bundle key, endpoint, a flag (false here, true for the lead below) and
        // token.
        val headers = UCLEndpoints.getRequestsHeader("key", endpoint, false, "tok")

        assertEquals("history/consumers/acct-1/searches/42", endpoint)
        assertEquals("Bearer tok", headers["Authorization"])
        assertEquals("key", headers["X-Bundle-Key"])
        assertEquals(endpoint, headers["X-Endpoint"])
        // HMAC-SHA256 of the endpoint under the bundle key, as the server checks it
        assertEquals(UCLEndpoints.sign("key", endpoint), headers["X-Signature"])
        // 64 characters is the 32-byte HMAC-SHA256 digest written as two characters per byte.
        assertEquals(64, headers["X-Signature"]!!.length)
    }

    @Test
    fun mobileLeadWithoutBundleKeyIsNeitherSignedNorSignedIn() {
        // Only the listing id is named, and the follow path takes the account and listing.
        UCLEndpoints.setUclEndPointParams("acct-1", listingId = "L1")
        assertEquals("follows/consumers/acct-1/vehicles/L1/follow", UCLEndpoints.FollowUnFollow.returnEndpoint())

        // An empty bundle key on the lead endpoint gives the client tag but neither a signature
        // nor an Authorization header, even though a token is passed.
        val headers = UCLEndpoints.getRequestsHeader("", UCLEndpoints.MobileLeads.getEndpoint(), true, "tok")
        assertEquals("capp_android_lead", headers["X-Client"])
        assertFalse(headers.containsKey("Authorization"))
        assertFalse(headers.containsKey("X-Signature"))
    }
}
