/*
 * Sends requests through ErrorInterceptor and FoxTapErrorInterceptor to an OkHttp MockWebServer
 * and checks which exception each answer or condition becomes. A shared online flag drives a small
 * internet observer, so one test can go offline before anything is sent. The repository lambdas
 * throw if called, so these cases must not need them.
 */
package com.dranonia.consumer.retrofit

import com.apptentive.android.sdk.network.HttpRequest
import com.dranonia.consumer.exception.RequestRejectedException
import com.dranonia.consumer.exception.ServiceUnavailableException
import com.dranonia.consumer.exception.UnauthorizedException
import com.dranonia.consumer.foxtap.FoxTapErrorInterceptor
import com.dranonia.consumer.repository.IInternetObserver
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The error interceptors turn each status the code names into its exception. */
class InterceptorsTest {
    /**
     * A new mock server for each test, shut down after it.
     */
    private val web = MockWebServer()
    /**
     * Read on every request, so setting it to false makes the next call offline.
     */
    private var online = true
    private val internet = object : IInternetObserver {
        override fun observeInternetConnection(): Observable<Boolean> = Observable.just(online)
        override fun isNetworkConnected() = online
    }
    /**
     * Calling the lambda fails the test, which shows that none of these statuses need the
     * repository.
     */
    private val errors = ErrorInterceptor({ error("the repository is only needed on 401") }, internet)
    private val foxTapErrors = FoxTapErrorInterceptor({ error("unused") }, internet)

    @After fun stop() = web.shutdown()

    /**
     * Queues one response, sends one request through the single interceptor, and returns whatever
     * was thrown, or null if the call finished; accept adds an Accept header when given.
     */
    private fun call(interceptor: Interceptor, response: MockResponse, accept: String? = null): Throwable? {
        web.enqueue(response)
        val request = Request.Builder().url(web.url("/x")).apply { accept?.let { header("Accept", it) } }.build()
        return try {
            OkHttpClient.Builder().addInterceptor(interceptor).build().newCall(request).execute().close(); null
        } catch (e: Throwable) { e }
    }

    @Test
    fun errorInterceptorWrapsServerErrorAndRejectionInIOException() {
        // A 500 is thrown with ServiceUnavailableException as its cause.
        assertTrue(call(errors, MockResponse().setResponseCode(500))!!.cause is ServiceUnavailableException)
        // A default 200 whose HTML body reads "Request Rejected" still fails, as an IOException
        // caused by RequestRejectedException.
        val rejected = call(errors, MockResponse().setHeader("Content-Type", "text/html").setBody("<h1>Request Rejected</h1>"))
        assertTrue(rejected is IOException && rejected.cause is RequestRejectedException)
        // an HTML page asked for is passed on untouched, and other statuses are left to the caller
        assertEquals(null, call(errors, MockResponse().setHeader("Content-Type", "text/html").setBody("request rejected"), "text/html"))
        assertEquals(null, call(errors, MockResponse().setResponseCode(404)))
    }

    @Test
    fun offlineFailsBeforeAnythingIsSent() {
        // Offline, the interceptor throws NetworkUnavailableException, and the queued response is
        // never requested.
        online = false
        assertTrue(call(errors, MockResponse()) is HttpRequest.NetworkUnavailableException)
        assertEquals(0, web.requestCount)
    }

    @Test
    fun foxTapInterceptorMaps401And500AndTimeout() {
        // FoxTap's interceptor throws UnauthorizedException for 401 and
        // ServiceUnavailableException for 500 directly, not as a cause.
        assertTrue(call(foxTapErrors, MockResponse().setResponseCode(401)) is UnauthorizedException)
        assertTrue(call(foxTapErrors, MockResponse().setResponseCode(500)) is ServiceUnavailableException)
        val slow = FoxTapErrorInterceptor({ error("unused") }, internet)
        // Headers come after 2 seconds against a 200 ms read timeout, so the read times out and
        // the interceptor turns that into ServiceUnavailableException.
        web.enqueue(MockResponse().setHeadersDelay(2, java.util.concurrent.TimeUnit.SECONDS))
        try {
            OkHttpClient.Builder().readTimeout(200, java.util.concurrent.TimeUnit.MILLISECONDS).addInterceptor(slow).build()
                .newCall(Request.Builder().url(web.url("/slow")).build()).execute()
            // Only reached if no exception was thrown; the AssertionError from fail() is not
            // caught by the catch below.
            fail()
        } catch (e: ServiceUnavailableException) {
        }
    }
}
