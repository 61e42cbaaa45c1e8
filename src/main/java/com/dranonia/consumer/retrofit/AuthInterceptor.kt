package com.dranonia.consumer.retrofit

import com.dranonia.consumer.persistence.UserAccountStorage
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request in as the stored user: a request that carries no Authorization header of its
 * own gets "Bearer <auth token>" while a token is stored. Requests whose header map already names
 * a token (or an empty one, as ServerRequestsHelper sends for a missing token) keep theirs.
 */
class AuthInterceptor(private val accountStorage: UserAccountStorage) : Interceptor {

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = accountStorage.authToken
        if (request.header(AUTHORIZATION) != null || token.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, BEARER + token).build())
    }
}
