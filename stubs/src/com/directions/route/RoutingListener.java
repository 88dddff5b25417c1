// Stand-in for Google-Directions-Android (com.directions.route), which Maven Central does not
// serve.
package com.directions.route;

import java.util.ArrayList;

public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex);

    default void onRoutingCancelled() {
    }
}
