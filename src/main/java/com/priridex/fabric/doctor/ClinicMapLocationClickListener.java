/*
 * Handles the map's my-location button. When the GPS provider is off, it builds a Google API
 * client, a high-accuracy location request and a settings request, and stores all three on the
 * clinic map fragment. It then starts a location settings check whose result goes back to that
 * fragment. The fragment also receives the client's connection and connection-failure callbacks.
 * When GPS is on, the click falls through to the map's default handling.
 */
package com.priridex.fabric.doctor;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.GoogleMap;

public final class ClinicMapLocationClickListener implements GoogleMap.OnMyLocationButtonClickListener {

    public final ClinicMapFragment clinicMapFragment;

    public ClinicMapLocationClickListener(ClinicMapFragment clinicMapFragment) {
        this.clinicMapFragment = clinicMapFragment;
    }

    /**
     * When GPS is off, connects a google api client and runs a location settings check
     * so the user can be asked to turn location on. The click is consumed in that case.
     */
    @Override
    public final boolean onMyLocationButtonClick() {
        LocationManager locationManager = (LocationManager) clinicMapFragment.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!isGPSEnabled) {
            // Each click while GPS stays off builds a new client that replaces the earlier one;
            // the assignment is made while holding the fragment's monitor.
            synchronized (clinicMapFragment) {
                clinicMapFragment.googleApiClient = new GoogleApiClient.Builder(clinicMapFragment.getContext())
                        .addConnectionCallbacks(clinicMapFragment)
                        .addOnConnectionFailedListener(clinicMapFragment)
                        .addApi(LocationServices.API)
                        .build();
            }
            clinicMapFragment.locationRequest = new LocationRequest();
            clinicMapFragment.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(clinicMapFragment.locationRequest);
            builder.setAlwaysShow(true);
            clinicMapFragment.locationSettingsRequest = builder.build();
            // The settings request must already be stored on the fragment, because the check below
            // reads it from there along with the client.
            clinicMapFragment.googleApiClient.connect();
            LocationServices.SettingsApi
                    .checkLocationSettings(clinicMapFragment.googleApiClient, clinicMapFragment.locationSettingsRequest)
                    .setResultCallback(clinicMapFragment);
            return true;
        }
        return false;
    }
}
