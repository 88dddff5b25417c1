/*
 * Reports whether one of three device services is usable, picked by an int code and delegated to a
 * separate static check for each service. The object keeps only the application context, so one
 * injected instance can be held for a long time and used for every query.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public final class DeviceServiceManager {
    public static final int INTERNET_SERVICE = 1;
    public static final int LOCATION_SERVICE = 2;
    public static final int PLAY_SERVICE = 3;
    public final Context appContext;

    @Inject
    public DeviceServiceManager(@NonNull @ApplicationContext Context context) {
        // getApplicationContext drops any Activity passed in, so the manager never keeps a
        // screen's context alive.
        this.appContext = context.getApplicationContext();
    }

    public boolean isServiceAvailable(@ServiceType int serviceType) {
        final Context context = appContext;
        switch (serviceType) {
            case INTERNET_SERVICE:
                return DeviceUtils.isNetConnected(context);

            case LOCATION_SERVICE:
                return LocationUtils.checkLocationServices(context);

            case PLAY_SERVICE:
                return PlayServicesUtils.checkGooglePlaySevices(context);

            default:
                // Unknown codes give false; the IntDef below has source retention only, so nothing
                // rejects other ints at runtime.
                return false;
        }
    }

    @IntDef({
            INTERNET_SERVICE,
            LOCATION_SERVICE,
            PLAY_SERVICE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceType {
    }
}
