// Stand-in for Google Places (com.google.android.libraries.places:places), only the members the app calls: the served
// 6.x needs Java 21 and Google's place service can't be had, so places are found by the device's geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    public static void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context.getApplicationContext());
    }
}
