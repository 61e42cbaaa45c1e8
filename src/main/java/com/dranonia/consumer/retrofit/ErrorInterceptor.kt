/*
 * Sits in the OkHttp interceptor chain of both web API factories and turns lost connectivity, HTML
 * "request rejected" pages, 401 and 500 replies into exceptions or app events. intercept checks
 * connectivity, proceeds with the request, then inspects the response: successful non-JSON bodies
 * are scanned for the rejection text, a 401 logs out a signed-in user and posts UnAuthorizedEvent,
 * and a 500 becomes ServiceUnavailableException.
 */
package com.dranonia.consumer.retrofit

import com.apptentive.android.sdk.network.HttpRequest
import com.dranonia.consumer.exception.RequestRejectedException
import com.dranonia.consumer.exception.ServiceUnavailableException
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.uievent.UnAuthorizedEvent
import dagger.Lazy
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * Interceptor that checks for error responses and handles them accordingly.
 */
class ErrorInterceptor @Inject constructor(
    private val userAccountRepository: Lazy<UserAccountRepository>,
    private val internetObserver: IInternetObserver
) : Interceptor {

    companion object {
        private const val TYPE_JSON = "application/json"
        private const val TYPE_HTML = "text/html"
        private const val CONTENT_TYPE = "Content-Type"
        private const val ACCEPT = "Accept"
    }

    init {
        internetObserver.observeInternetConnection().subscribe()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Thrown before the try block, so the catch below does not wrap it.
        if (!internetObserver.isNetworkConnected()) {
            throw HttpRequest.NetworkUnavailableException("Network not available!")
        }
        try {
            val request = chain.request()
            val response = chain.proceed(request)

            if (response.isSuccessful) {
                // grab response HTML and determine if it's a "request rejected"
                if (TYPE_HTML == request.header(ACCEPT)) {
                    // HTML is the expected body here, as for getVhrHtml, so the rejection scan is
                    // skipped.
                    return response
                }
                val contentType = response.header(CONTENT_TYPE)
                // A missing Content-Type skips the scan; "text/html; charset=utf-8" is scanned,
                // while "application/json; charset=utf-8" is not.
                if (contentType != null && !contentType.contains(TYPE_JSON)) {
                    // peekBody buffers a copy without consuming the body, so a response that
                    // passes is still readable downstream.
                    val responseText: String = response.peekBody(Long.MAX_VALUE).string()
                    if (responseText.toLowerCase(Locale.getDefault()).contains("request rejected")) {
                        response.close()
                        // Thrown inside the try, so callers receive an IOException whose cause is
                        // this exception; the same applies to the 500 case.
                        throw RequestRejectedException("Dranonia is unavailable in your area.")
                    }
                }

            } else {
                // Check for HTTP error code 401.
                if (response.code == 401) {
                    // The repository is resolved through Lazy only here, when a 401 arrives; the
                    // 401 response itself is still returned to the caller.
                    val userAccountRepository = userAccountRepository.get()
                    if (userAccountRepository.isLoggedIn()) {
                        // on different thread than UI. Post on EventBus so the user of application can be unauthorized
                        userAccountRepository.logoutUser()
                        EventBus.getDefault().post(UnAuthorizedEvent())
                    }
                }
                else if (response.code == 500) {
                    response.close()
                    throw ServiceUnavailableException()
                }
            }

            return response
        } catch (e: Throwable) {
            // A timeout passes through unchanged; everything else, including the app's own
            // exceptions, is wrapped so intercept only throws the IOException it declares.
            if (e is SocketTimeoutException) {
                throw e
            } else {
                throw IOException(e)
            }
        }
    }

}
