// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by Maven Central),
// with only the members the app calls (location/ReactiveLocationProvider, location/RxZip).
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
