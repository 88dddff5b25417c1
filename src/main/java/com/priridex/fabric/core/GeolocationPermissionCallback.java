/*
 * Wraps a WebView geolocation callback in the permission callback interface, so that a granted
 * permission answers the page's location prompt for the stored origin.
 */
package com.priridex.fabric.core;

import android.webkit.GeolocationPermissions;

import com.priridex.fabric.core.utils.PermissionCallback;

public final class GeolocationPermissionCallback implements PermissionCallback {

    public final String origin;

    public final GeolocationPermissions.Callback callback;

    public GeolocationPermissionCallback(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onGranted(String permissionName) {
        // The final true asks the WebView to remember this grant for the origin.
        callback.invoke(origin, true, true);
    }
}
