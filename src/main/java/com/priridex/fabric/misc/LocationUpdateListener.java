/*
 * Stores each Play services location update on the GeoLocation owner and counts down the latch so
 * a waiting thread can read it.
 */
package com.priridex.fabric.misc;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.concurrent.CountDownLatch;

public final class LocationUpdateListener implements LocationListener {

    public final GeoLocation owner;
    public final CountDownLatch latch;

    public LocationUpdateListener(GeoLocation owner, CountDownLatch latch) {
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public final void onLocationChanged(final Location location) {
        // Stored even when null, and the latch is still counted down, so a waiter is released on
        // any update.
        owner.lastLocation = location;

        if (location != null) {
            LogUtils.logi("Geo Location", "play service live location fetched" + owner.lastLocation.getLatitude() + ":" + owner.lastLocation.getLongitude());
        }

        latch.countDown();
    }
}
