// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by Maven Central),
// with only the members the app calls (location/ReactiveLocationProvider, location/RxZip).
// Places.initialize/createClient give a client that answers from the stub server (see StubPlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.StubPlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new StubPlacesClient();
    }
}
