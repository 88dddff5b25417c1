/*
 * Sets up the practice location map once Google Maps hands it over, storing the map on the
 * fragment. The map is made static: compass, map toolbar, my-location button and all gestures are
 * off, and taps go to the fragment's map and marker click handlers. When a location was given, the
 * map is cleared, a single ic_marker pin is placed there, and the camera moves to it at zoom 14.
 * If the activity is gone by the time the map is ready, nothing is done.
 */
package com.priridex.fabric.establishment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;

public final class PracticeProfileMapReadyCallback implements OnMapReadyCallback {
    public final PracticeProfileFragment fragment;
    public final LatLng location;

    public PracticeProfileMapReadyCallback(PracticeProfileFragment fragment, LatLng location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        PracticeProfileFragment fragment = this.fragment;
        if (CentralUtils.isActivityAlive(fragment.getActivity())) {
            fragment.googleMap = map;
            map.getUiSettings().setCompassEnabled(false);
            fragment.googleMap.getUiSettings().setMapToolbarEnabled(false);
            fragment.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            fragment.googleMap.getUiSettings().setAllGesturesEnabled(false);
            fragment.googleMap.setOnMapClickListener(fragment);
            fragment.googleMap.setOnMarkerClickListener(fragment);
            LatLng location = this.location;
            // A null location leaves the map without a marker, at its default camera position.
            if (location != null) {
                fragment.googleMap.clear();
                GoogleMap googleMap = fragment.googleMap;
                MarkerOptions options = new MarkerOptions();
                options.position(location);
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
                googleMap.addMarker(options);
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(location, 14.0F);
                fragment.googleMap.moveCamera(update);
            }
        }
    }
}
