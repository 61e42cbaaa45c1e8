/*
 * Sends tracking-pixel GET requests through Retrofit. Each interface method maps to a fixed pixel
 * path whose query string names the event and returns a Completable, which finishes when the
 * request ends and carries no response body. Factory.create builds the client: an OkHttp client
 * with the caller's ErrorInterceptor, a Moshi converter and an RxJava 3 call adapter, all bound to
 * this interface. The adapter makes each Completable cold, so a request is sent only when a caller
 * subscribes.
 */
package com.dranonia.consumer.retrofit

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.core.Completable
import java.util.Date
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import timber.log.Timber

/**
 * iSpot tracking pixel endpoints.
 */
interface ISpotWebApi {

    /**
     * The relative path resolves against the base URL given to Retrofit. The type and customdata
     * query values are what tell one event from another.
     */
    @GET("YOUR_ISPOT_PIXEL_ID.gif?app=app&type=visit&customdata=ucl_main,android")
    fun iSpotPixelUclMain(): Completable

    @GET("YOUR_ISPOT_PIXEL_ID.gif?app=app&type=SRP&customdata=android")
    fun iSpotPixelSRP(): Completable

    @GET("YOUR_ISPOT_PIXEL_ID.gif?app=app&type=VDP&customdata=android")
    fun iSpotPixelVDP(): Completable

    /**
     * Phone taps and emails share type=connections and differ only in their customdata value.
     */
    @GET("YOUR_ISPOT_PIXEL_ID.gif?app=app&type=connections&customdata=phone_tap,android")
    fun iSpotPixelPhoneTap(): Completable

    @GET("YOUR_ISPOT_PIXEL_ID.gif?app=app&type=connections&customdata=email,android")
    fun iSpotPixelEmail(): Completable

    class Factory {
        companion object {
            private const val LOG_TAG = "iSpotWebApi"
            private val ISPOT_URL: String = "https://pt.ispot.tv/v2/"

            fun create(errorInterceptor: ErrorInterceptor): ISpotWebApi {
                Timber.d("configureRetrofit: logTag=%s & serverAddress=%s", LOG_TAG, ISPOT_URL)
                val okHttpBuilder = OkHttpClient.Builder()
                // The interceptor is added as an application interceptor, so it sees every request
                // this client makes.
                okHttpBuilder.addInterceptor(errorInterceptor)

                // Adapters registered with add are consulted before the KotlinJsonAdapterFactory
                // registered with addLast, so the date and primitive rules win for those types.
                val moshiBuilder: Moshi.Builder = Moshi.Builder()
                    .add(Date::class.java, DateJsonAdapter())
                    .add(PrimitiveAdapterFactory.FACTORY)
                    .add(ArrayListAdapterFactory.FACTORY)
                    .addLast(KotlinJsonAdapterFactory())

                val retrofit = Retrofit.Builder()
                    .baseUrl(ApiServer.baseUrl(ISPOT_URL, "ispot"))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(
                        MoshiConverterFactory.create(moshiBuilder.build()).asLenient()
                    )
                    .client(okHttpBuilder.build())
                    .build()

                // Each call on the returned proxy builds a new request from its annotation.
                return retrofit.create(ISpotWebApi::class.java)
            }
        }
    }
}
