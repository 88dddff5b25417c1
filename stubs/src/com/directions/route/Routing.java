// Stand-in for Google-Directions-Android (com.directions.route), which Maven Central does not
// serve. There is no directions service here, so every request ends in onRoutingFailure.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the library, which fetches routes from Google's Directions web service, this stub's
 * doInBackground only builds a RouteException naming the travel mode and waypoints, and
 * onPostExecute then hands it to the listener.
 */
public class Routing extends AbstractRouting {

    private final TravelMode travelMode;
    private final List<LatLng> waypoints;
    private final RoutingListener listener;
    private RouteException failure;

    private Routing(Builder builder) {
        travelMode = builder.travelMode;
        waypoints = builder.waypoints;
        listener = builder.listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onRoutingStart();
        }
    }

    @Override
    protected ArrayList<Route> doInBackground(Void... voids) {
        failure = new RouteException("No directions service available for " + travelMode + " " + waypoints);
        return null;
    }

    @Override
    protected void onPostExecute(ArrayList<Route> routes) {
        if (listener == null) {
            return;
        }
        if (routes == null) {
            listener.onRoutingFailure(failure);
        } else {
            listener.onRoutingSuccess(routes, 0);
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) {
            listener.onRoutingCancelled();
        }
    }

    public static class Builder {
        private TravelMode travelMode = TravelMode.DRIVING;
        private List<LatLng> waypoints = new ArrayList<>();
        private RoutingListener listener;

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints = new ArrayList<>(Arrays.asList(points));
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Routing build() {
            if (waypoints.size() < 2) {
                throw new IllegalArgumentException("Must supply at least two waypoints to route between.");
            }
            return new Routing(this);
        }
    }
}
