/*
 * Wraps the static DeviceUtils connection check in an object that Hilt can inject, holding the
 * context the check needs.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/** Injectable check of the device's network connection. */
public class ConnectionUtils {

    private final Context context;

    /**
     * Hilt supplies the application context, which outlives any single screen.
     */
    @Inject
    public ConnectionUtils(@ApplicationContext Context context) {
        this.context = context;
    }

    public boolean isNetConnected() {
        return DeviceUtils.isNetConnected(context);
    }

    public boolean isNetNotConnected() {
        return !isNetConnected();
    }
}
