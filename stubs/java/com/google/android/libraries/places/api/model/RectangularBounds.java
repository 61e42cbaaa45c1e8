// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by Maven Central),
// with only the members the app calls (location/ReactiveLocationProvider, location/RxZip).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLngBounds;

public final class RectangularBounds {
    private final LatLngBounds bounds;

    private RectangularBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public static RectangularBounds newInstance(LatLngBounds bounds) {
        return new RectangularBounds(bounds);
    }

    public boolean contains(double latitude, double longitude) {
        return latitude >= bounds.southwest.latitude && latitude <= bounds.northeast.latitude
                && longitude >= bounds.southwest.longitude && longitude <= bounds.northeast.longitude;
    }
}
