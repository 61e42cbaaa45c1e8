/*
 * Declares the password-change endpoint and builds the Retrofit client that calls it.
 * Factory.create layers OkHttp interceptors for auth, optional error mapping and logging,
 * configures Moshi with custom adapters, and binds the interface to a base URL obtained from
 * ApiServer.
 */
package com.dranonia.consumer.foxtap

import com.dranonia.consumer.kotlin.dataclass.Password
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.ArrayListAdapterFactory
import com.dranonia.consumer.retrofit.AuthInterceptor
import com.dranonia.consumer.retrofit.DateJsonAdapter
import com.dranonia.consumer.retrofit.PrimitiveAdapterFactory
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.HashMap
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import timber.log.Timber

interface FoxTapWebApi {

    /**
     * Returns the Retrofit Response so HTTP error codes arrive as values, except those the error
     * interceptor turns into exceptions, which reach the Single as errors; the Void body is never
     * converted.
     */
    @POST("ams/update-password-active")
    fun changePassword(
        @HeaderMap headersMap: HashMap<String, String>,
        @Body password: Password
    ): Single<Response<Void>>

    class Factory {
        companion object {
            private const val LOG_TAG = "FoxTapWebApi"
            private const val UCL_URL = "https://consumerapi.service.example/"

            /**
             * Passing null for errorInterceptor leaves responses unmapped, so 401 and 500 come
             * back as ordinary responses.
             */
            fun create(accountStorage: UserAccountStorage, errorInterceptor: FoxTapErrorInterceptor?): FoxTapWebApi {
                Timber.d("configureRetrofit: logTag=%s & serverAddress=%s", LOG_TAG, UCL_URL)
                // Define okhttp client builder
                val okhttpBuilder = OkHttpClient.Builder()
                okhttpBuilder.addInterceptor(AuthInterceptor(accountStorage))
                // Add error interceptor if non-null
                errorInterceptor?.let { okhttpBuilder.addInterceptor(it) }
                // Add Logging interceptor
                val loggingInterceptor = LoggingInterceptor.Builder()
                    .loggable(false)
                    .setLevel(Level.BASIC)
                    .request("UCL Request")
                    .response("UCL Response")
                    .addHeader("version", "4.33")
                    .build()
                // Application interceptors run in the order added, so the auth interceptor sees
                // each request before the error and logging interceptors.
                okhttpBuilder.addInterceptor(loggingInterceptor)

                // Adapters registered with add are tried before the addLast Kotlin reflection
                // factory, so Date, primitive and list types use the custom adapters.
                val moshiBuilder = Moshi.Builder()
                    .add(Date::class.java, DateJsonAdapter())
                    .add(PrimitiveAdapterFactory.FACTORY)
                    .add(ArrayListAdapterFactory.FACTORY)
                    .addLast(KotlinJsonAdapterFactory())

                // Scalars is registered first, so plain string and primitive bodies use it and
                // every other type falls through to Moshi.
                return Retrofit.Builder()
                    .baseUrl(ApiServer.baseUrl(UCL_URL, "consumerapi"))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build()))
                    .client(okhttpBuilder.build())
                    .build()
                    .create(FoxTapWebApi::class.java)
            }
        }
    }
}
