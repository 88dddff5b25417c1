/*
 * Hands out connectivity checkers. GPS_REQUEST_CODE is the request code GpsCheck uses when it
 * opens the location settings screen.
 */
package com.priridex.fabric.connectivity;

import android.content.Context;

public class ConnectivityController {
    public static final int GPS_REQUEST_CODE = 83;

    public static Connectivity invokeGpsCheck(Context context,
                                                        OnGpsCheckListener listener) {
        return new GpsCheck(context, listener);
    }
}
