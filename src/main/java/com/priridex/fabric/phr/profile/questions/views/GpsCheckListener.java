/*
 * Runs the GPS step of the location question for one LocationView. checkGps creates a GpsCheck on
 * first use, stores it in the view's gpsCheck field and asks whether GPS is on. GpsCheck then
 * calls back here. onGpsDisabled shows the view's settings alert, and onGpsEnabled asks the
 * hosting CompatActivity for fine-location permission through a PermissionRequestListener. Both
 * callbacks do nothing once the activity is no longer alive.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.Manifest;
import android.app.Activity;

import com.priridex.fabric.R;
import com.priridex.fabric.connectivity.GpsCheck;
import com.priridex.fabric.connectivity.OnGpsCheckListener;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;

public final class GpsCheckListener implements OnGpsCheckListener {
    public final LocationView locationView;

    public GpsCheckListener(LocationView locationView) {
        this.locationView = locationView;
    }

    @Override
    public final void checkGps() {
        // The check is kept on the view because the alert's positive action calls enable() on this
        // same instance.
        if (locationView.gpsCheck == null) {
            locationView.gpsCheck = new GpsCheck(locationView.getContext(), this);
        }
        locationView.gpsCheck.isEnabled();
    }

    @Override
    public final void onGpsDisabled() {
        if (CentralUtils.isActivityAlive((Activity) locationView.getContext())) {
            locationView.showGpsAlert(locationView.getContext().getString(R.string.appt_enable_location_service),
                    locationView.getContext().getString(R.string.appt_please_enable_location),
                    locationView.getContext().getString(R.string.settings),
                    locationView.getContext().getString(R.string.cancel));
        }
    }

    @Override
    public final void onGpsIgnore() {

    }

    @Override
    public final void onGpsEnabled() {
        // Any failure, such as a host that is not a CompatActivity, is only logged, so no
        // permission request or location fetch happens.
        try {
            if (CentralUtils.isActivityAlive((Activity) locationView.getContext())) {
                PermissionRequestListener listener = new PermissionRequestListener(this);
                ((CompatActivity) locationView.getContext())
                        .requestPermission(listener, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }
}
