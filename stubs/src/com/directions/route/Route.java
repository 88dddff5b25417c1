// Stand-in for Google-Directions-Android (com.directions.route), which Maven Central does not
// serve.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** One route: the points of its polyline. */
public class Route {

    private final List<LatLng> points = new ArrayList<>();

    public List<LatLng> getPoints() {
        return points;
    }
}
