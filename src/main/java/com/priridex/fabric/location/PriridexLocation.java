/*
 * Wraps the fused location provider so that one listener hears about settings checks, location
 * fixes and the removal of updates, each tagged with a caller-chosen request code.
 * checkLocationSettings builds the LocationRequest and asks the settings client whether the device
 * can satisfy it. startLocationUpdates then subscribes with that same request, and
 * PriridexLocationCallback forwards each result along with the stored requestCode.
 * stopLocationUpdates unsubscribes the shared callback and reports when that completes.
 */
package com.priridex.fabric.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class PriridexLocation {

    public final PriridexLocationListener listener;
    public final Context context;
    public final FusedLocationProviderClient fusedLocationClient;
    public final SettingsClient settingsClient;
    /**
     * Only checkLocationSettings builds this, so it stays null until that method has run;
     * startLocationUpdates passes it on unchanged.
     */
    public LocationRequest locationRequest;

    public PriridexLocationCallback locationCallback;
    /**
     * -1 means no code has been accepted yet. The callback forwards results only while this is
     * above zero, so a usable code must be positive.
     */
    public int requestCode = -1;

    public PriridexLocation(@NonNull Context applicationContext, @NonNull PriridexLocationListener priridexLocationListener) {
        context = applicationContext;
        listener = priridexLocationListener;

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext);
        settingsClient = LocationServices.getSettingsClient(applicationContext);

        // A single callback instance is kept so that stopLocationUpdates removes exactly the
        // subscription that startLocationUpdates registered.
        locationCallback = new PriridexLocationCallback(this);
    }

    /**
     * Checks the location Settings.
     */
    public final void checkLocationSettings(final int requestCode) {

        locationRequest = new LocationRequest();
        // Desired update interval of 10 seconds, and the fastest accepted interval of 5 seconds
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        // Use LocationRequest.PRIORITY_HIGH_ACCURACY to obtain the max accuracy of the co-ordinates.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);

        // Passing the Activity scopes these listeners, so Play services drops them when that
        // Activity stops; context has to be an Activity for this cast.
        task.addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // The requestCode argument is echoed back, not stored: checkLocationSettings(7)
                // leads to locationSettingsOnSuccess(7), and the listener can then call
                // startLocationUpdates(7).
                listener.locationSettingsOnSuccess(requestCode);
            }
        });

        task.addOnFailureListener((Activity) context, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                listener.locationSettingsOnFailure(e, requestCode);
            }
        });
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    public final void startLocationUpdates(final int requestCode) {
        boolean permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Without fine-location permission, or with a code of 0 or less, the call returns silently
        // and requestCode keeps its previous value.
        if (!permissionGranted || requestCode <= 0)
            return;

        this.requestCode = requestCode;
        // Results are delivered on the calling thread's Looper, and the same callback object is
        // reused for every subscription.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    public final void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback).addOnCompleteListener((Activity) context, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                listener.removeLocationUpdatesOnComplete();
            }
        });
    }

    public interface PriridexLocationListener {
        void onLocationResult(LocationResult locationResult, int requestCode);

        void removeLocationUpdatesOnComplete();

        void locationSettingsOnSuccess(int requestCode);

        void locationSettingsOnFailure(@NonNull Exception e, int requestCode);
    }
}
