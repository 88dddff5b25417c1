// Stand-in for Google-Directions-Android (com.directions.route), which Maven Central does not
// serve.
package com.directions.route;

public class RouteException extends Exception {

    public RouteException(String message) {
        super(message);
    }
}
