// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by Maven Central),
// with only the members the app calls (location/ReactiveLocationProvider, location/RxZip).
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { ID, LAT_LNG, NAME, ADDRESS }

    private final String id;
    private final LatLng latLng;

    public Place(String id, @Nullable LatLng latLng) {
        this.id = id;
        this.latLng = latLng;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
