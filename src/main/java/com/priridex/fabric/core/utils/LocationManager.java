/*
 * Wraps Play services fused location behind the LocationListener callbacks. startLocationFetch
 * connects a GoogleApiClient, and onConnected then calls requestLocationUpdates. That method
 * checks permission, builds a default request if none was set, and checks device location
 * settings. On success it subscribes this object to fused updates, which onLocationChanged
 * forwards to the listener. Failures reach the listener as permission-missing, settings-failed or
 * fetch-failed. Connection failures are retried up to three times before being reported.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Abstraction over the location services.
 */
public final class LocationManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    /**
     * Holds the application context derived from whatever context the constructor is given.
     */
    public final Context appContext;
    public final LocationListener listener;
    /**
     * Null before the first start and after stopLocationFetch. The settings callback re-reads it
     * to detect a stop that happened while the check was pending.
     */
    public GoogleApiClient googleApiClient;
    /**
     * When null, requestLocationUpdates builds a default request and keeps it, so later
     * default-related settings do not alter that stored request.
     */
    public LocationRequest locationRequest;
    /**
     * Counts reconnect attempts, and is reset on each successful connection.
     */
    public int retryCount;
    /**
     * Only read while building the default request. It is ignored once a request exists, including
     * one given through setLocationRequest.
     */
    public boolean oneTimeUpdate = false;

    public LocationManager(@NonNull final Context appContext,
                           @NonNull final LocationListener listener) {
        this.appContext = appContext.getApplicationContext();
        this.listener = listener;
    }

    public interface LocationListener {

        void onLocationChanged(@NonNull Location location);

        void onLocationSettingFailed(@NonNull Status status);

        void onLocationFetchFailed();

        void onLocationPermissionNotAvailable();
    }

    /**
     * Must be called before the first requestLocationUpdates call to have any effect.
     */
    public void setIsOneTimeUpdate(final boolean oneTimeUpdate) {
        this.oneTimeUpdate = oneTimeUpdate;
    }

    /**
     * A request set here skips the default priority, intervals and the oneTimeUpdate limit.
     */
    public void setLocationRequest(final LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }

    /**
     * There are three cases. With no client, one is built and connected. With a disconnected
     * client, it reconnects. In both of these, updates start from onConnected. With a connected
     * client, updates are requested directly.
     */
    public void startLocationFetch() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(appContext).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
            googleApiClient.connect();
        } else if (!googleApiClient.isConnected()) {
            googleApiClient.connect();
        } else {
            requestLocationUpdates();
        }
    }

    /**
     * Does nothing if there is no client. A client still connecting is disconnected, and the next
     * start builds a new one.
     */
    public void stopLocationFetch() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                // Updates are removed only from a connected client. Nulling the client below makes
                // the next start build a fresh one.
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    /**
     * Permission is checked first, so with no permission the settings check never runs.
     */
    public final void requestLocationUpdates() {
        if (!LocationUtils.checkLocationPermission(appContext)) {
            listener.onLocationPermissionNotAvailable();
            return;
        }
        if (locationRequest == null) {
            // Defaults are high accuracy, 30 s between updates, no faster than every 5 s, and a
            // single update when oneTimeUpdate is set.
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            if (oneTimeUpdate) {
                locationRequest.setNumUpdates(1);
            }
        }
        final LocationSettingsRequest.Builder settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        settingsRequest.setAlwaysShow(true);
        // Without a client, the fetch fails immediately with no settings check.
        if (googleApiClient != null) {
            final PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi
                    .checkLocationSettings(googleApiClient, settingsRequest.build());
            pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull final LocationSettingsResult settingsResult) {
                    final Status status = settingsResult.getStatus();
                    // Status codes other than the three handled cases produce no callback.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // The client may have been stopped while the check was pending, which
                            // is reported as a fetch failure. Permission is checked again because
                            // it may have changed during the wait.
                            if (googleApiClient != null) {
                                if (LocationUtils.checkLocationPermission(appContext)) {
                                    LocationServices.FusedLocationApi.requestLocationUpdates(
                                            googleApiClient,
                                            locationRequest,
                                            LocationManager.this);
                                } else {
                                    listener.onLocationPermissionNotAvailable();
                                }
                            } else {
                                listener.onLocationFetchFailed();
                            }
                            break;
                        // Both settings failures hand the status to the listener to decide what to
                        // do.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            listener.onLocationSettingFailed(status);
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            listener.onLocationSettingFailed(status);
                            break;
                    }
                }
            });
        } else {
            listener.onLocationFetchFailed();
        }
    }

    @Override
    public void onConnected(@Nullable final Bundle bundle) {
        retryCount = 0;
        requestLocationUpdates();
    }

    /**
     * A suspended connection triggers no action here.
     */
    @Override
    public void onConnectionSuspended(final int cause) {
    }

    @Override
    public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        // Up to three reconnects are made. For example, with four failures in a row, reconnects
        // happen at retryCount 0, 1 and 2, and the fourth failure (count 3) reports
        // onLocationFetchFailed. A stopped client reports at once.
        if (retryCount < 3 && googleApiClient != null) {
            googleApiClient.reconnect();
            retryCount++;
        } else {
            listener.onLocationFetchFailed();
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        // Null locations are dropped and never reach the listener.
        if (location != null) {
            listener.onLocationChanged(location);
        }
    }
}
