/*
 * Shows a dealer's location on a map inside a dialog with no title. A caller first hands over the
 * dealer through showDealerMarker, which only stores a drawing action. When the MapView later
 * reports the map as ready, onMapReady runs that action to add the marker and move the camera.
 * Each lifecycle method of the fragment makes one matching call on the MapView.
 */
package com.dranonia.consumer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.uimodel.UiDealerInfo;
import com.dranonia.consumer.util.MapMarkerAction;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapDialogFragment extends DialogFragment implements OnMapReadyCallback {
    /**
     * Set by showDealerMarker and read once, in onMapReady; it stays null if no dealer was given.
     */
    private MapMarkerAction markerInitializer;
    private Unbinder unbinder;
    @BindView(R.id.dialog_map_view) protected MapView map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_map_dialog, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Requests the map asynchronously; onMapReady runs once it is available.
        map.getMapAsync(this);
        map.a(savedInstanceState);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        map.c();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.b();
    }

    @Override
    public void onResume() {
        super.onResume();
        map.a();
    }

    public void showDealerMarker(UiDealerInfo uiDealerInfo) {
        // Nothing is drawn here: the lambda captures uiDealerInfo and runs only from onMapReady,
        // so this must be called before the map becomes ready for the marker to appear.
        markerInitializer = googleMap -> {
            LatLng dealerLocation = new LatLng(uiDealerInfo.getLatitude(), uiDealerInfo.getLongitude());
            Marker marker = googleMap.addMarker(new MarkerOptions().position(dealerLocation).e(uiDealerInfo.getName()));
            marker.a();
            // defaultMarker takes a hue in degrees, so this tints the standard pin rather than
            // using a custom image.
            marker.setIcon(BitmapDescriptorFactory.defaultMarker(210.0F));
            // Centres the camera on the dealer at zoom level 16, close enough to show streets.
            googleMap.a(CameraUpdateFactory.newLatLngZoom(dealerLocation, 16f));
            googleMap.a(true);
        };
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without a prior showDealerMarker call the map is shown with no marker and the default
        // camera.
        if (markerInitializer != null) {
            markerInitializer.apply(googleMap);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), 2131886309);
        // Must be called before the dialog gets its content, which is why it happens while the
        // dialog is being built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
