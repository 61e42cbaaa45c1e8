/*
 * Declares the single Retrofit call for the key bundle and builds its client. create resolves the
 * base URL through ApiServer and logs it, then builds Retrofit with RxJava 3 call adapters, a
 * Moshi converter and an OkHttp client whose only interceptor is the given ErrorInterceptor.
 */
package com.dranonia.consumer.retrofit

import com.dranonia.consumer.model.BundleToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

/**
 * The key bundle: the key that ServerRequestsHelper signs each account request with. It is asked
 * for before anyone signs in, so this client has no AuthInterceptor.
 */
interface DranoniaBundleApi {

    /**
     * The path is relative, so it is resolved under the base URL's /api/ folder.
     */
    @GET("mobile/keybundle")
    fun getKeyBundle(): Single<Response<BundleToken>>

    object Factory {
        private const val LOG_TAG = "DranoniaBundleApi"
        private const val UCL_URL = "https://www.dranonia.com/api/"

        @JvmStatic
        fun create(errorInterceptor: ErrorInterceptor): DranoniaBundleApi {
            // An empty folder adds no segment. With a server set, the result is the server
            // followed by /api/; when unset, UCL_URL is used as it is.
            val baseUrl = ApiServer.baseUrl(UCL_URL, "")
            timber.log.Timber.d("configureRetrofit: logTag=%s & serverAddress=%s", LOG_TAG, baseUrl)
            // This Moshi has only the Kotlin reflection adapter; unlike BeaconWebApi's, it lacks
            // the Date, primitive and ArrayList adapters.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
                .client(OkHttpClient.Builder().addInterceptor(errorInterceptor).build())
                .build()
                .create(DranoniaBundleApi::class.java)
        }
    }
}
