/*
 * Checks whether location is on and reports the answer to an OnGpsCheckListener. Either the GPS or
 * the network provider being enabled counts as on. enable opens the system location settings, and
 * the caller forwards the result to onActivityResult, which re-checks. startReceiver and
 * stopReceiver register and drop a receiver for provider changes, and only one is kept at a time
 * in the receiver field.
 */
package com.priridex.fabric.connectivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;

import com.priridex.fabric.core.extensions.ContextUtils;

public final class GpsCheck extends Connectivity {
    public Context context = null;
    public final OnGpsCheckListener listener;
    public BroadcastReceiver receiver;

    public GpsCheck(Context context, OnGpsCheckListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean enable() {
        // The context must be an Activity, or this cast throws. The settings result comes back
        // under GPS_REQUEST_CODE.
        Activity activity = (Activity) context;
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, ConnectivityController.GPS_REQUEST_CODE);
        return true;
    }

    public boolean isEnabled() {
        // Besides returning the state, every call notifies the listener: onGpsDisabled only when
        // both providers are off, otherwise onGpsEnabled.
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled && !service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            listener.onGpsDisabled();
            return false;
        } else {
            listener.onGpsEnabled();
            return true;
        }
    }

    public void onActivityResult(Intent data) {
        // Re-runs the check after the settings screen returns, then reports the state to the
        // listener.
        if (isEnabled()) {
            listener.onGpsEnabled();
        } else {
            listener.onGpsDisabled();
        }
    }

    public void startReceiver() {
        // Unregisters any earlier receiver first, so repeated starts never leave two receivers
        // registered.
        if (receiver != null) {
            stopReceiver();
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // As in isEnabled, either the GPS or the network provider counts as enabled.
                LocationManager service = (LocationManager) context
                        .getSystemService(Context.LOCATION_SERVICE);
                boolean enabled = service
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (enabled) {
                    listener.onGpsEnabled();
                } else {
                    listener.onGpsDisabled();
                }
            }
        };
        // Fires whenever a location provider is switched on or off.
        IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");

        ContextUtils.registerReceiverr(context, receiver, filter);
    }

    public void stopReceiver() {
        // The null check makes a second call, or a call before startReceiver, do nothing.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
