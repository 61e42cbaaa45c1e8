/*
 * Turns failed or rejected HTTP exchanges into the app's own exceptions before callers see them.
 * Construction starts the connectivity observer, and each intercept first checks that a network is
 * present, then proceeds and inspects the response. Successful non-JSON bodies are searched for a
 * rejection phrase, 401 and 500 become exceptions, and socket timeouts become a
 * service-unavailable error.
 */
package com.dranonia.consumer.foxtap

import com.apptentive.android.sdk.network.HttpRequest
import com.dranonia.consumer.exception.RequestRejectedException
import com.dranonia.consumer.exception.ServiceUnavailableException
import com.dranonia.consumer.exception.UnauthorizedException
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.repository.UserAccountRepository
import dagger.Lazy
import java.net.SocketTimeoutException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Okhttp interceptor that observes the errors scenario and converts
 * into pre-defined custom exceptions
 */
class FoxTapErrorInterceptor @Inject constructor(
    private val userAccountRepository: Lazy<UserAccountRepository>,
    private val internetObserver: IInternetObserver
) : Interceptor {

    init {
        // Start observing the internet connection
        internetObserver.observeInternetConnection().subscribe()
    }

    companion object {
        private const val TYPE_JSON = "application/json"
        private const val TYPE_HTML = "text/html"
        private const val ACCEPT = "Accept"
        private const val CONTENT_TYPE = "Content-Type"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Fails before the request is sent, so no call reaches the chain when offline.
        if (!internetObserver.isNetworkConnected()) {
            throw HttpRequest.NetworkUnavailableException("Network not available!")
        }

        try {
            val request = chain.request()
            val response = chain.proceed(request)

            when {
                response.isSuccessful -> {
                    if (TYPE_HTML == request.header(ACCEPT)) {
                        return response
                    } else {
                        val contentType = response.header(CONTENT_TYPE)
                        // A missing Content-Type skips the scan, and "application/json;
                        // charset=utf-8" also skips it because it contains the JSON type.
                        if (contentType != null && !contentType.contains(TYPE_JSON)) {
                            // peekBody copies the body, leaving it readable for the caller when
                            // the phrase is absent.
                            val rawBody = response.peekBody(Long.MAX_VALUE).string()
                            val body = rawBody.lowercase()
                            if (body.contains("request rejected")) {
                                response.close()
                                throw RequestRejectedException("ExampleCo is unavailable in your area.")
                            }
                        }
                    }
                }
                response.code == 401 -> {
                    // Each throwing branch closes the response first so its connection is
                    // released.
                    response.close()
                    throw UnauthorizedException()
                }
                response.code == 500 -> {
                    response.close()
                    throw ServiceUnavailableException()
                }
            }
            // Codes other than 401 and 500, such as 404 or 503, pass through unchanged.
            return response
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // Timeouts are reported as an unavailable service
            throw ServiceUnavailableException()
        }
    }
}
