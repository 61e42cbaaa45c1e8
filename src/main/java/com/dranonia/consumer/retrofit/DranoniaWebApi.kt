/*
 * Declares the Retrofit endpoints for consumer accounts, profiles, inventory, VIN and plate
 * decoding and vehicle reports, and builds the client that calls them. Factory.create stacks
 * AuthInterceptor, the shared ErrorInterceptor and a logging interceptor on a new OkHttpClient,
 * registers DateJsonAdapter and the two adapter factories with Moshi, and hands both to Retrofit,
 * which turns each annotated method into an RxJava3 call. Per-call headers enter only through the
 * @HeaderMap parameters of signUp, getProfile and getOrCreateProfile.
 */
package com.dranonia.consumer.retrofit

import com.dranonia.consumer.api.DecodePlateStateResponse
import com.dranonia.consumer.api.DecodeVINResponse
import com.dranonia.consumer.api.InventoryOverviewResponse
import com.dranonia.consumer.api.QuickVinPayload
import com.dranonia.consumer.api.QuickVinResponse
import com.dranonia.consumer.kotlin.dataclass.Password
import com.dranonia.consumer.kotlin.dataclass.Profile
import com.dranonia.consumer.kotlin.dataclass.ProfilePayload
import com.dranonia.consumer.model.CreateAccountPayload
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.search.data.api.SearchResponse
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import timber.log.Timber

/**
 * Methods returning Single<Response<...>> emit non-2xx replies as ordinary values whose code the
 * caller must check, while a Completable such as deleteAvatar fails with an HttpException instead.
 */
interface DranoniaWebApi {
    @POST("v3/ucl-signup")
    fun signUp(@HeaderMap headersMap: HashMap<String, String> , @Body payload: CreateAccountPayload): Single<Response<ResponseBody>>

    @POST("consumers/{recoveryEmail}/emails/password_reset")
    fun resetPassword(@Path(value = "recoveryEmail") recoveryEmail: String):Single<Response<Void>>

    @PUT("consumers/{accountId}/password")
    fun changePassword(@Path("accountId") accountId: String, @Body password: Password?): Single<Response<Void>>

    @GET("consumers/{accountId}/profile")
    fun getProfile(@HeaderMap headerMap: HashMap<String, String>,
                   @Path("accountId") accountId: String
    ): Single<Response<Profile>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path, and encoded = true inserts the id without escaping, so the caller
     * must pass it already encoded.
     */
    @POST("/api/consumers/{id}/getOrCreateProfile")
    fun getOrCreateProfile(@HeaderMap headerMap: HashMap<String, String>,
                           @Path(value = "id", encoded = true) accountId: String,
                           @Body profile: Profile
    ): Single<Response<Profile>>

    /* Patches only the given profile data */
    @PATCH("consumers/{auth0id}/profile/v2")
    fun updateProfile(@Path(value = "auth0id", encoded = true) email: String, @Body profile: ProfilePayload):Single<Response<Void>>

    @GET("consumers/{accountId}/inventory-overview")
    fun getInventoryOverview(@Path("accountId") accountId: String): Single<Response<InventoryOverviewResponse>>

    @DELETE("consumers/{accountId}/profile/avatar")
    fun deleteAvatar(@Path("accountId") accountId: String): Completable

    @POST("consumers/{accountId}/inventory/reports/{vin}")
    fun addReportToInventory(
        @Path("accountId") accountId: String,
        @Path("vin") vin: String
    ): Single<Response<Void>>

    @GET("validate-email")
    fun validateEmail(@Query("email") email: String): Single<Response<Void>>

    @POST("consumers/{accountId}/inventory/quickvin")
    fun quickVin(
        @Path("accountId") accountId: String,
        @Body payload: QuickVinPayload
    ): Single<Response<Array<QuickVinResponse>>>

    @GET("mobile-guest-quickvin")
    fun decodeLicensePlate(
        @Query("plate") plate: String,
        @Query("state") state: String
    ): Single<Response<DecodePlateStateResponse>>

    /**
     * The array is sent as a JSON array body, and the reply is read as an array in the same shape.
     */
    @POST("vindecode")
    fun decodeVin(@Body vin: Array<String>): Single<Response<Array<DecodeVINResponse>>>

    /**
     * Every request carries mobile=true; the Accept header makes ErrorInterceptor return the
     * response before its "request rejected" scan, and the String result is read as raw text by
     * the scalars converter.
     */
    @GET("consumers/{accountId}/report/{vin}?mobile=true")
    @Headers("Accept: text/html")
    fun getVhrHtml(
        @Path("accountId") accountId: String,
        @Path("vin") vin: String
    ): Single<Response<String>>

    @GET("dealers/{dealerId}")
    fun dealerInventory(@Path("dealerId") dealerId: String, @Query("page") page: Int):Single<Response<SearchResponse>>

    /*
     * Factory that creates the configured DranoniaWebApi.
     */
    object Factory {
        // Logging tag
        private const val LOG_TAG = "DranoniaWebApi"
        // Not used directly: it goes through ApiServer.baseUrl with an empty second argument,
        // whereas HelixWebApi passes "helix".
        private const val UCL_URL = "https://www.dranonia.com/api/"

        // Each call builds a new OkHttpClient, Moshi and Retrofit, so callers should keep the
        // returned instance rather than create one per request.
        @JvmStatic
        fun create(
            accountStorage: UserAccountStorage,
            errorInterceptor: ErrorInterceptor
        ): DranoniaWebApi {

            Timber.d("configureRetrofit: logTag=%s & serverAddress=%s", LOG_TAG, UCL_URL)

            //OkHttpClient
            val clientBuilder = OkHttpClient.Builder()
            // Application interceptors run in the order added: AuthInterceptor sees each request
            // first, then ErrorInterceptor, then the logging interceptor, and responses travel
            // back in reverse.
            clientBuilder.addInterceptor(AuthInterceptor(accountStorage))
            clientBuilder.addInterceptor(errorInterceptor)

            //interceptor for logging
            val loggingInterceptor = LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)
                .request("UCL Request")
                .response("UCL Response")
                .addHeader("version", "4.33")
                .build()
            clientBuilder.addInterceptor(loggingInterceptor)

            //Moshi builder
            val moshiBuilder = Moshi
                .Builder()
                .add(Date::class.java, DateJsonAdapter())
                .add(PrimitiveAdapterFactory.FACTORY)
                .add(ArrayListAdapterFactory.FACTORY)
                .addLast(KotlinJsonAdapterFactory())

            //Build for creating retorfit object
            val retrofit = Retrofit.Builder()
                    .baseUrl(ApiServer.baseUrl(UCL_URL, ""))
                    .addCallAdapterFactory(
                        RxJava3CallAdapterFactory.create()
                    )
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(
                        MoshiConverterFactory.create(moshiBuilder.build())
                    )
                    .client(clientBuilder.build())
                    .build()
            // Moshi consults DateJsonAdapter and the two factories before the reflective
            // KotlinJsonAdapterFactory added last, and Retrofit tries ScalarsConverterFactory
            // before Moshi, so String and primitive types bypass JSON conversion.
            return retrofit.create(DranoniaWebApi::class.java)
        }
    }
}
