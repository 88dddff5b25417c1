// Stand-in for Google-Directions-Android (com.directions.route), which Maven Central does not
// serve.
package com.directions.route;

import android.os.AsyncTask;

import java.util.ArrayList;

/** A background route request. */
public abstract class AbstractRouting extends AsyncTask<Void, Void, ArrayList<Route>> {

    public enum TravelMode {
        BIKING,
        DRIVING,
        WALKING,
        TRANSIT
    }
}
