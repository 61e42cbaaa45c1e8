package com.dranonia.consumer.retrofit

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.core.Completable
import java.util.Date
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Tracking beacons: each event is posted to its own path (BeaconService names them, e.g. "search"
 * or "vdp_leadsubmit").
 */
interface BeaconWebApi {

    /**
     * The body is typed Any so that Moshi writes the runtime class (EmailBeaconBody, SRPBeaconBody,
     * VDPBeaconBody), not only the fields of BaseBeaconRequestBody.
     */
    @POST("beacon/{path}")
    fun sendBeacon(@Path("path") path: String, @Body body: Any): Completable

    object Factory {
        private const val LOG_TAG = "BeaconWebApi"
        private const val BEACON_URL = "https://tracking.dranonia.com/"

        @JvmStatic
        fun create(): BeaconWebApi {
            val baseUrl = ApiServer.baseUrl(BEACON_URL, "tracking")
            timber.log.Timber.d("configureRetrofit: logTag=%s & serverAddress=%s", LOG_TAG, baseUrl)
            val moshi = Moshi.Builder()
                .add(Date::class.java, DateJsonAdapter())
                .add(PrimitiveAdapterFactory.FACTORY)
                .add(ArrayListAdapterFactory.FACTORY)
                .addLast(KotlinJsonAdapterFactory())
                .build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(OkHttpClient.Builder().build())
                .build()
                .create(BeaconWebApi::class.java)
        }
    }
}
