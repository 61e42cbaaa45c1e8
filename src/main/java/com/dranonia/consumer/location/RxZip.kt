/*
 * Resolves US zip codes as RxJava Observables from three sources: autocomplete predictions for a
 * typed query, a place id, and the device's current location. Predictions are kept only when their
 * full text ends in "USA" and become LocationSuggestion items. A suggestion's placeId can then go
 * to getZipFromPlaceId, which fetches the place's coordinates and reverse-geocodes them. The
 * current-location path asks for a single balanced-accuracy fix and reverse-geocodes it on the io
 * scheduler. When no postal code is found, the zip paths emit "Unknown"; errors from place lookups
 * still reach the subscriber.
 */
package com.dranonia.consumer.location

import android.content.Context
import android.location.Address
import android.location.Location
import android.text.TextUtils
import android.text.style.UnderlineSpan
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.location.LocationRequest.create
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.TypeFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Wraps location, geocoding and place lookups to resolve zip codes as Rx streams.
 */
class RxZip @Inject constructor(context: Context?) {

    /**
     * Asks for exactly one update, with a maximum wait of 5 * 60 * 1000 = 300000 ms, which is five
     * minutes.
     */
    private val locationRequest: LocationRequest =
        create()
            .setPriority(PRIORITY_BALANCED_POWER_ACCURACY)
            .setNumUpdates(1)
            .setMaxWaitTime(5 * 60 * 1000.toLong())

    /**
     * The !! throws at construction if the injected context is null, so no stream can be built
     * without one.
     */
    private val locationProvider = ReactiveLocationProvider(context!!)

    /**
     * Computed once when the object is built, so it does not reflect later changes in Play
     * services availability.
     */
    val googleApiStatusCode: Int =
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context!!)

    /**
     * Area used to bias place predictions.
     *
     */
    private val bounds = LatLngBounds(
        LatLng(7.0, -171.0), LatLng(74.0, -50.0)
    )

    /**
     * Use it to show suggested locations for a query.
     *
     */
    fun getPredictionsForQuery(query: String?): Observable<ArrayList<LocationSuggestion>> {
        // query!! throws on a null query when this method is called, not when the stream is
        // subscribed. Predictions are limited to REGIONS and biased toward bounds.
        return locationProvider.getPlaceAutocompletePredictions(query!!, bounds, TypeFilter.REGIONS)
            .map { result ->
                val placesList: ArrayList<LocationSuggestion> = ArrayList()

                for (prediction in result) {

                    // Only predictions whose plain full text ends in COUNTRY_CODE are kept; the
                    // rest are dropped silently.
                    if (isValidPrediction(prediction)) {
                        val fullTextUnderlined = prediction.getFullText(
                            UnderlineSpan()
                        ).toString()

                        // The display text loses its ", USA" suffix, so "Austin, TX 78701, USA"
                        // becomes "Austin, TX 78701". The third argument is the primary text only
                        // when it is all digits, such as "78701"; otherwise it is null.
                        placesList.add(
                            LocationSuggestion(
                                prediction.placeId,
                                // Always ", USA" at the end
                                fullTextUnderlined.substringBefore(", USA"),
                                prediction.getPrimaryText(UnderlineSpan()).toString().takeIf {
                                    TextUtils.isDigitsOnly(it)
                                }
                            )
                        )
                    }
                }

                return@map placesList
            }
    }

    private fun isValidPrediction(p: AutocompletePrediction): Boolean {
        val fullText = p.getFullText(null).toString()
        return isPredictionInArea(fullText)
    }

    private fun isPredictionInArea(description: String): Boolean {
        return description.endsWith(COUNTRY_CODE)
    }

    /**
     * Looks up the place and uses its LatLng to get an Address (i.e. zipCode).
     * Handling of null and errors has to be done by the calling code.
     */
    fun getZipFromPlaceId(placeId: String?): Observable<String> =
        locationProvider.getPlaceById(placeId!!)
            .map { it.latLng }
            .flatMap {
                // it!! throws if the place has no coordinates, and that error reaches the
                // subscriber. The lookup asks for at most one address.
                locationProvider.getReverseGeocodeObservable(
                    it!!.latitude, it.longitude, 1
                )
            }
            .map { fromAddressList ->
                if (fromAddressList.isNotEmpty()) getReadableAddress(fromAddressList[0]) else UNKNOWN
            }

    /**
     * Get the postal code
     * @param address
     * @return postal code of the address
     */
    private fun getReadableAddress(address: Address): String =
        address.postalCode ?: UNKNOWN


    /**
     * Use it to get current location zipCode
     *
     */
    fun getCurrentLocationZipCode(): Observable<String> =
        locationProvider.getUpdatedLocation(locationRequest)
            .doOnNext { location: Location -> Timber.d("RxZipLocation %s", location) }
            .flatMap { location: Location ->
                locationProvider
                    .getReverseGeocodeObservable(location.latitude, location.longitude, 1)
                    .onErrorReturn { emptyList() }
                    .subscribeOn(Schedulers.io())
            }
            .map { addresses: List<Address>? ->
                if (!addresses.isNullOrEmpty() && !TextUtils.isEmpty(addresses[0].postalCode)) addresses[0].postalCode
                else UNKNOWN
            }

    /**
     * COUNTRY_CODE is the suffix that predictions must end with. UNKNOWN is what the zip streams
     * emit when no postal code is available.
     */
    companion object {
        private const val COUNTRY_CODE = "USA"
        private const val UNKNOWN = "Unknown"
    }
}
