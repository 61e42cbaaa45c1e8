// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by Maven Central):
// the client Places.createClient gives. It answers from the stub server named by the system property
// dranonia.server (or the environment variable DRANONIA_SERVER), through its zip lookup
// GET /helix/metadata/geo/lookup?zip=: a query holding a five-digit zip predicts that zip's place
// ("City, ST 12345, USA", place id = the zip), and fetchPlace gives the zip's coordinates. Other
// queries predict nothing. Without a server set, both calls fail as with no network.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubPlacesClient implements PlacesClient {
    private static final Pattern ZIP = Pattern.compile("\\b(\\d{5})\\b");
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "places-stand-in");
        t.setDaemon(true);
        return t;
    });

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            Matcher m = ZIP.matcher(request.getQuery() == null ? "" : request.getQuery());
            if (m.find()) {
                JSONObject zip = lookup(m.group(1));
                if (zip != null && (request.getLocationRestriction() == null || request.getLocationRestriction()
                        .contains(zip.getDouble("latitude"), zip.getDouble("longitude")))) {
                    String code = zip.getString("zip");
                    predictions.add(new AutocompletePrediction(code, code,
                            zip.getString("city") + ", " + zip.getString("state") + " " + code + ", USA"));
                }
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            JSONObject zip = lookup(request.getPlaceId());
            if (zip == null) {
                throw new IOException("Unknown place " + request.getPlaceId());
            }
            return new FetchPlaceResponse(new Place(request.getPlaceId(),
                    new LatLng(zip.getDouble("latitude"), zip.getDouble("longitude"))));
        });
    }

    /** The stub server's record of a zip, or null when it knows none. */
    private static JSONObject lookup(String zip) throws Exception {
        String server = System.getProperty("dranonia.server");
        if (server == null || server.trim().isEmpty()) server = System.getenv("DRANONIA_SERVER");
        if (server == null || server.trim().isEmpty()) throw new IOException("No places server is set");
        URL url = new URL(server.trim().replaceAll("/+$", "") + "/helix/metadata/geo/lookup?zip="
                + URLEncoder.encode(zip, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int code = connection.getResponseCode();
            if (code == 404) return null;
            if (code / 100 != 2) throw new IOException("Places lookup failed: HTTP " + code);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return new JSONObject(out.toString("UTF-8"));
            }
        } finally {
            connection.disconnect();
        }
    }
}
