/*
 * Callbacks through which GpsCheck reports whether location providers are enabled.
 */
package com.priridex.fabric.connectivity;

public interface OnGpsCheckListener {
    void checkGps();
    void onGpsEnabled();
    void onGpsDisabled();
    void onGpsIgnore();
}
