/*
 * Turns a geofencing status code into fixed English text. The two registration limits and the
 * unavailable service each have their own sentence; any other code is named by
 * GeofenceStatusCodes.
 */
package com.priridex.fabric.geofencing;

import android.content.Context;

import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * Readable text for the geofencing error codes.
 */
public final class GeofenceErrorMessages {

    private GeofenceErrorMessages() {
    }

    /**
     * The context is not read here; every text is a literal string, not a resource.
     */
    public static String describeError(Context context, int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence service is not available now";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            default:
                return "Unknown geofence error: " + GeofenceStatusCodes.getStatusCodeString(errorCode);
        }
    }
}
