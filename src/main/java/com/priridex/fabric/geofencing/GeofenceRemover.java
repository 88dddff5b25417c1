package com.priridex.fabric.geofencing;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches and un-watches an appointment's clinic area through the platform geofencing client.
 * The client needs no connection, so a connection listener is told at once that it may go on.
 */
public class GeofenceRemover {

    public interface ConnectionListener {
        void onConnected(Bundle connectionHint);
    }

    private final GeofencingClient geofencingClient;

    private ConnectionListener connectionListener;

    public GeofenceRemover(Context context) {
        geofencingClient = LocationServices.getGeofencingClient(context.getApplicationContext());
    }

    public void connect(ConnectionListener listener) {
        setConnectionListener(listener);
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
        if (listener != null) {
            listener.onConnected(null);
        }
    }

    public void disconnect() {
        connectionListener = null;
    }

    /**
     * Builds the clinic geofence: a circle of radius metres around the clinic that reports entering
     * and leaving for expirationMillis. It is watched once passed to removeGeofences with the
     * service intent that handles its transitions.
     */
    public ArrayList<Geofence> addGeofences(String geofenceId, LatLng clinic, int radius,
            long expirationMillis) {
        ArrayList<Geofence> geofences = new ArrayList<>();
        geofences.add(new Geofence.Builder()
                .setRequestId(geofenceId)
                .setCircularRegion(clinic.latitude, clinic.longitude, radius)
                .setExpirationDuration(expirationMillis)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());
        return geofences;
    }

    /**
     * Drops whatever was watched for this pending intent (an earlier alarm's geofence of the same
     * appointment), then watches the given geofences with it.
     */
    @SuppressLint("MissingPermission")
    public void removeGeofences(List<Geofence> geofences, PendingIntent pendingIntent) {
        if (geofences == null || geofences.isEmpty() || pendingIntent == null) {
            return;
        }
        final GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
        geofencingClient.removeGeofences(pendingIntent)
                .addOnCompleteListener(removed -> {
                    try {
                        geofencingClient.addGeofences(request, pendingIntent)
                                .addOnFailureListener(LogUtils::logException);
                    } catch (SecurityException e) {
                        LogUtils.logException(e);
                    }
                });
    }

    /**
     * Stops watching everything registered with this pending intent.
     */
    public void removeGeofence(PendingIntent pendingIntent) {
        geofencingClient.removeGeofences(pendingIntent)
                .addOnFailureListener(LogUtils::logException);
    }
}
