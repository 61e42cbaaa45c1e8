/*
 * Declares the Retrofit endpoints for leads, profile verification, saved searches, followed
 * vehicles, portfolio, search metadata and vehicle search, and builds the client that calls them.
 * HelixFactory.create assembles an OkHttpClient with the auth, error and logging interceptors, a
 * Moshi instance with the date and adapter factories, and a Retrofit instance that turns each
 * method into an RxJava3 call. Every call scoped to an accountId takes a header map from the
 * caller, while the stateless metadata calls, getZipLookup and getCommonDisclaimers take none.
 */
package com.dranonia.consumer.retrofit

import com.dranonia.consumer.api.AccountSearch
import com.dranonia.consumer.api.BodyTypeElement
import com.dranonia.consumer.api.MakesResponse
import com.dranonia.consumer.api.ModelsResponse
import com.dranonia.consumer.api.PortfolioResponse
import com.dranonia.consumer.api.PriceRangeElement
import com.dranonia.consumer.api.SaveSearchRequestBody
import com.dranonia.consumer.api.SavedSearchSubscriptionBody
import com.dranonia.consumer.api.SortOptionsElement
import com.dranonia.consumer.api.VehicleElement
import com.dranonia.consumer.emaillead.data.api.CommonDisclaimersResponse
import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.emaillead.data.api.LeadResponse
import com.dranonia.consumer.emaillead.data.api.LookupResponse
import com.dranonia.consumer.foxtap.profile.ProfileVerifyRequest
import com.dranonia.consumer.foxtap.profile.ProfileVerifyResponse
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
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import timber.log.Timber

interface HelixWebApi {
    /**
     * Account-bound lead submission; mobileLeads below posts the same payload without an
     * accountId.
     */
    @POST("leads-api/consumers/{accountId}/lead")
    fun convertLoggedInLead(@HeaderMap headersMap: HashMap<String, String> , @Path(
        "accountId"
    ) accountId: String, @Body leadPayload: LeadPayload): Single<Response<LeadResponse>>

    @POST("consumers/verify")
    fun verifyProfile(@HeaderMap headersMap: HashMap<String, String>, @Body profileVerifyRequest : ProfileVerifyRequest) : Single<Response<ProfileVerifyResponse>>

    /**
     * searchId is nullable in the signature, but Retrofit rejects a null path value when it builds
     * the request, so callers must supply one; deleteSavedSearch has the same rule.
     */
    @PATCH("history/consumers/{accountId}/searches/{searchId}/subscription")
    fun updateSearchSubscription(@HeaderMap headersMap: HashMap<String, String>, @Path(
        "accountId"
    ) accountId: String, @Path("searchId") searchId: Long?, @Body subscriptionBody: SavedSearchSubscriptionBody): Completable

    /**
     * encoded = true inserts accountId without escaping, so it must arrive already URL-encoded.
     */
    @GET("portfolio/consumers/{accountId}/portfolio")
    fun getPortfolio(@HeaderMap headersMap: HashMap<String, String>,@Path(
        value = "accountId", encoded = true
    ) accountId: String): Single<Response<PortfolioResponse>>

    /**
     * The stateless calls send no per-call headers, so only what the interceptors add goes with
     * them.
     */
    @GET("stateless/bodytypes")
    fun getBodyTypes() : Single<Response<List<BodyTypeElement>>>
    @GET("stateless/makes")
    fun getMakes() : Single<Response<MakesResponse>>
    @GET("stateless/makes/{makeName}/models")
     fun getModels(@Path("makeName") makeName: String ) : Single<Response<ModelsResponse>>
    @GET("stateless/priceranges")
     fun getPriceRanges() : Single<Response<List<PriceRangeElement>>>
    @GET("stateless/sortoptions")
     fun getSortOptions() : Single<Response<List<SortOptionsElement>>>

    @GET
    fun vehicleSearch(@HeaderMap headersMap: HashMap<String, String>,@Url query: String): Single<Response<SearchResponse>>

    @GET
    fun getSimilarVehicles(@HeaderMap headersMap: HashMap<String, String>,@Url query: String): Single<Response<SearchResponse>>

    @GET
    fun getVehicleDetails(@HeaderMap headersMap: HashMap<String, String>,@Url vehicleDetailsUrl: String ): Single<Response<VehicleElement>>

    @POST("leads-api/lead")
    fun mobileLeads(@HeaderMap headersMap: HashMap<String, String> , @Body leadPayload: LeadPayload): Single<Response<LeadResponse>>

    @GET
    fun getZipLookup(@Url query: String): Single<Response<LookupResponse>>

    @GET("metadata/disclaimers/common")
    fun getCommonDisclaimers(): Single<Response<CommonDisclaimersResponse>>

    /**
     * Follow and unfollow share one path and differ only by verb; as Completables they fail with
     * an HttpException on a non-2xx reply.
     */
    @POST("follows/consumers/{accountId}/vehicles/{listingId}/follow")
    fun followCar(@HeaderMap headersMap: HashMap<String, String>,@Path("accountId") accountId: String,@Path(
        "listingId"
    ) listingId: String): Completable

    @DELETE("follows/consumers/{accountId}/vehicles/{listingId}/follow")
    fun unfollowCar(@HeaderMap headersMap: HashMap<String, String>,@Path("accountId") accountId: String,@Path(
        "listingId"
    ) listingId: String): Completable

    /**
     * Followed vehicles come back in the same SearchResponse shape as vehicleSearch results.
     */
    @GET("follows/consumers/{accountId}/vehicles/follow")
    fun getFollowedVehicles(@HeaderMap headersMap: HashMap<String, String>, @Path(
        "accountId"
    ) accountId: String ): Single<Response<SearchResponse>>
    @GET("history/consumers/{accountId}/searches")
     fun getSavedSearches(@HeaderMap headersMap: HashMap<String, String>, @Path(
        "accountId"
    ) accountId: String): Single<Response<List<AccountSearch>>>

    /**
     * Returns the stored AccountSearch, whose id is what updateSearchSubscription and
     * deleteSavedSearch take as searchId.
     */
    @POST("history/consumers/{accountId}/searches")
    fun saveSearch(@HeaderMap headersMap: HashMap<String, String>, @Path(
        "accountId"
    ) accountId: String, @Body bodyData: SaveSearchRequestBody): Single<Response<AccountSearch>>

    @DELETE("history/consumers/{accountId}/searches/{searchId}")
    fun deleteSavedSearch(
        @HeaderMap headersMap: HashMap<String, String>, @Path(
            "accountId"
        ) accountId: String,
        @Path("searchId") searchId: Long?
    ): Completable

    /**
     * This matches DranoniaWebApi.Factory except for the base URL, and builds its own OkHttpClient.
     */
    object HelixFactory {
        // Logging tag
        private const val LOG_TAG = "HelixWebApi"
        /**
         * Passed through ApiServer.baseUrl with "helix" as the second argument instead of being
         * used directly.
         */
        private const val UCL_URL = "https://helix.dranonia.com/"

        /**
         * Each call creates its own OkHttpClient, so its connection pool is separate from the one
         * built by DranoniaWebApi.Factory.
         */
        @JvmStatic
        fun create(
            accountStorage: UserAccountStorage,
            errorInterceptor: ErrorInterceptor
        ): HelixWebApi {

            Timber.d("configureRetrofit: logTag=%s & serverAddress=%s", LOG_TAG, UCL_URL)

            //OkHttpClient
            val clientBuilder = OkHttpClient.Builder()
            // Order matters: AuthInterceptor handles the request before ErrorInterceptor, and the
            // logging interceptor added below runs innermost.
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
                .baseUrl(ApiServer.baseUrl(UCL_URL, "helix"))
                .addCallAdapterFactory(
                    RxJava3CallAdapterFactory.create()
                )
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    MoshiConverterFactory.create(moshiBuilder.build())
                )
                .client(clientBuilder.build())
                .build()

            // Retrofit validates each method's annotations when it is first invoked, so an invalid
            // path or parameter shows up on the first call rather than here.
            return retrofit.create(HelixWebApi::class.java)
        }
    }

}
