/*
 * Checks the headers AuthInterceptor and ServerRequestsHelper put on requests, driven by the token
 * and bundle key in a loaded UserAccountStorage. The interceptor test sends real requests to a
 * mock server and reads them back in order. The helper test changes the stored values between
 * calls, because the helper reads storage each time it builds headers.
 */
package com.dranonia.consumer.retrofit

import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.loaded
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AuthInterceptor and ServerRequestsHelper put the headers the code says. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class RequestHeadersTest {
    /**
     * Loaded storage, whose tokens each test sets before use.
     */
    private val storage = UserAccountStorage(ApplicationProvider.getApplicationContext()).loaded()

    @Test
    fun authInterceptorAddsTheStoredTokenOnlyWhereNoneIsGiven() {
        storage.authToken = "tok"
        // Two queued responses, one per call; takeRequest hands requests back in the order they
        // were sent.
        val web = MockWebServer().apply { enqueue(MockResponse()); enqueue(MockResponse()) }
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(storage)).build()
        client.newCall(Request.Builder().url(web.url("/a")).build()).execute().close()
        // An Authorization header already on the request is kept rather than replaced with the
        // stored token.
        client.newCall(Request.Builder().url(web.url("/b")).header("Authorization", "Bearer own").build()).execute().close()
        assertEquals("Bearer tok", web.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer own", web.takeRequest().getHeader("Authorization"))
        web.shutdown()
    }

    @Test
    fun helperSignsWithTheStoredBundleKeyAndToken() {
        // With no bundle token, the headers carry the bearer token but no X-Signature.
        storage.bundleToken = null
        storage.authToken = "tok"
        val helper = ServerRequestsHelper(storage)
        val headers = helper.prepareRequestsHeader("leads-api/lead")
        assertEquals("Bearer tok", headers["Authorization"])
        assertEquals(null, headers["X-Signature"])

        // The same helper picks up the new key on its next call.
        storage.bundleToken = "key"
        // The signature is UCLEndpoints.sign over the bundle key and the endpoint.
        assertEquals(UCLEndpoints.sign("key", "leads-api/lead"), helper.prepareRequestsHeader("leads-api/lead")["X-Signature"])
        // A null Auth0 token gives the one-entry map shown, with no Authorization header; a given
        // token becomes a bearer header.
        assertEquals(hashMapOf("" to ""), helper.prepareAuth0RequestHeader(null))
        assertEquals(hashMapOf("Authorization" to "Bearer a0"), helper.prepareAuth0RequestHeader("a0"))
    }
}
