package com.priridex.fabric.controller.utils;

import com.google.android.gms.maps.model.LatLng;

/** Distances on the earth's surface (a sphere of the mean earth radius). */
public final class SphericalUtil {

    private static final double EARTH_RADIUS_METERS = 6371009;

    private SphericalUtil() {
    }

    /** The great-circle distance between two points, in meters (haversine formula). */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
