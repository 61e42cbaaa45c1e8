package com.dranonia.consumer.location

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

/**
 * Class which wraps the Google Places API so that location/address suggestions can be retrieved in
 * a reactive manner. For example, when a search string is used as a query, this will emit the
 * possible results.
 *
 * @param [ctx] The application context needed to initialize the Places API.
 */

@Suppress("ImplicitNullableNothingType", "LocalVariableName")
class ReactiveLocationProvider @Inject constructor(ctx: Context) {
    private var placesClient: PlacesClient
    private var autocompleteSessionToken: AutocompleteSessionToken
    private var fusedLocationProviderClient: FusedLocationProviderClient
    private var geocoder: Geocoder

    init {
        // The Places key is read from the manifest meta-data. Places must be initialized with it
        // before createClient is called.
        val app_info: ApplicationInfo = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        Places.initialize(ctx, app_info.metaData.get("com.google.android.geo.PLACES_API_KEY").toString())
        placesClient = Places.createClient(ctx)
        // One session token is shared by every autocomplete request this instance makes, for as
        // long as the instance lives.
        autocompleteSessionToken = AutocompleteSessionToken.newInstance()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ctx)
        geocoder = Geocoder(ctx)
    }

    /**
     * Whether the emitter can still receive events.
     */

    private fun <T> ObservableEmitter<T>.isUsable(): Boolean {
        return !isDisposed
    }

    /**
     * Builds a [FindAutocompletePredictionsRequest] for [Places] with the provided query text and
     * bounds. Returns a list of possible locations that match the user's query.
     *
     * @see [AutocompletePrediction]
     * @see [FindAutocompletePredictionsRequest]
     * @param [query] The text to search for specific place ids
     * @param [bounds] What region should be searched
     * @param [typeFilter] Type of address to search for
     * @return [Observable] The results of the query
     */

    fun getPlaceAutocompletePredictions(query: String, bounds: LatLngBounds, typeFilter: TypeFilter): Observable<List<AutocompletePrediction>> {
        // The request is built once per call, not per subscription, so resubscribing sends the
        // same query again.
        val request: FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(typeFilter)
                .setLocationRestriction(RectangularBounds.newInstance(bounds))
                .setSessionToken(autocompleteSessionToken)
                .setQuery(query)
                .build()

        // Emits one prediction list and then completes, or emits an error. The disposal check
        // matters because the task can finish after the subscriber has left.
        return Observable.create { emitter: ObservableEmitter<List<AutocompletePrediction>> ->
            placesClient.findAutocompletePredictions(request)
                .addOnCompleteListener { task: Task<FindAutocompletePredictionsResponse> ->
                    if (!emitter.isDisposed) {
                        if (task.isSuccessful) {
                            emitter.onNext(task.result!!.autocompletePredictions)
                        } else {
                            emitter.onError(task.exception!!)
                        }
                        emitter.onComplete()
                    }
                }
        }
    }

    /**
     * An [Observable] wrapper around the [Geocoder.getFromLocationName] function. Returns a list of
     * possible locations that closely match the provided locationName.
     *
     * @see [Geocoder]
     * @param [locationName] The location to be geocoded.
     * @param [maxResults] The maximum number of possible matches.
     * @return [Observable] the results of the query.
     */

    fun getGeocodeObservable(locationName: String, maxResults: Int): Observable<List<Address>> {
        // The Geocoder call blocks on the subscribing thread, so subscribe off the main thread.
        return Observable.create<List<Address>> { emitter ->
            try {
                try {
                    val fromLocationName: List<Address>? = geocoder.getFromLocationName(locationName, maxResults)
                    // A null result emits nothing, and the stream just completes empty.
                    if (emitter.isUsable() && fromLocationName != null) {
                        emitter.onNext(fromLocationName)
                    }
                } catch (e: IOException) {
                    // An IOException is logged and swallowed, so the subscriber sees an empty
                    // completion rather than an error.
                    Timber.e("Caught Exception - " + e.localizedMessage)
                }
            } finally {
                // The finally block means completion happens whether the lookup emitted, returned
                // null or hit an IOException.
                if (emitter.isUsable()) {
                    emitter.onComplete()
                }
            }
        }.doOnError { e -> Observable.error<Any?>(e) }
    }

    /**
     * Gets a list of information about the place. We really only need the place id and lat/lng
     * of the location, so that's all we will retrieve.
     *
     * @see [PlacesClient.fetchPlace]
     * @param [placeId] Unique id for a specific point of interest
     */

    fun getPlaceById(placeId: String): Observable<Place> {
        // Request to retrieve additional information of the selected location based on Place ID
        val placeRequest: FetchPlaceRequest = FetchPlaceRequest.builder(placeId, listOf(Place.Field.ID, Place.Field.LAT_LNG)).build()
        return Observable.create<Place> { emitter ->
            placesClient.fetchPlace(placeRequest)
                .addOnCompleteListener { task: Task<FetchPlaceResponse> ->
                    if (!emitter.isDisposed) {
                        if (task.isSuccessful) {
                            // Only ID and LAT_LNG were requested, so other fields of the emitted
                            // Place are not filled in.
                            emitter.onNext(task.result!!.place)
                        } else {
                            emitter.onError(task.exception!!)
                        }
                        emitter.onComplete()
                    }
                }
        }
    }

    /**
     * Continuously wraps the [FusedLocationProviderClient.requestLocationUpdates] function and
     * provides location data to the given locationRequest.
     *
     * @see [LocationRequest]
     * @see [LocationCallback]
     * @see [LocationResult]
     * @see FusedLocationProviderClient
     * @see LocationServices
     * @param [locationRequest] The request from the client for location data
     * @return [Observable] the results of the request
     */

    fun getUpdatedLocation(locationRequest: LocationRequest): Observable<Location> {
        // LocationCallback to cancel in case the Subscription is unsubscribed
        var callBack: LocationCallback? = null
        // The callback is held outside the create block so that doOnDispose can unregister it. It
        // stays null if disposal happens before subscription runs.
        return Observable.create<Location> { emitter ->
            callBack = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    Timber.d(locationResult.toString())
                    if (!emitter.isDisposed) {
                        // This stream never completes on its own. It emits each update's
                        // lastLocation until it is disposed.
                        emitter.onNext(locationResult.lastLocation)
                    }
                }
            }
            try {
                // Looper.myLooper() is null on a thread without a Looper, which throws here.
                // Subscribe on a looper thread such as main, where the callbacks are also
                // delivered.
                fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        callBack as LocationCallback,
                        Looper.myLooper()!!
                )
            } catch (e: IllegalStateException) {
                // Only IllegalStateException is caught here. Any other exception thrown by the
                // request leaves the create block, and RxJava routes it to onError.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                    emitter.onComplete()
                }
            }
        }.doOnDispose {
            // Unregisters the callback on dispose, so the fused provider stops delivering updates.
            callBack?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        }
    }

    /**
     * An [Observable] wrapper around the [Geocoder.getFromLocation] function. Returns a list of
     * possible locations near the provided coordinates.
     *
     * @see [Geocoder]
     * @param [lat] The latitude to reverse geocode
     * @param [lng] The longitude to reverse geocode
     * @param [maxResults] The maximum number of possible matches.
     * @return [Observable] the results of the query
     */

    fun getReverseGeocodeObservable(lat: Double, lng: Double, maxResults: Int): Observable<List<Address>> {
        // Same rules as the forward geocode: it blocks while running, and a null result or an
        // IOException ends in an empty completion.
        return Observable.create { emitter: ObservableEmitter<List<Address>> ->
            try {
                try {
                    val addressList: List<Address>? = geocoder.getFromLocation(lat, lng, maxResults)
                    if (!emitter.isDisposed && addressList != null) {
                        emitter.onNext(addressList)
                    }
                } catch (e: IOException) {
                    Timber.e("Caught Exception - " + e.localizedMessage)
                }
            } finally {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }
    }
}
