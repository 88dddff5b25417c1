/*
 * Receives fused-location results and relays them to the owning PriridexLocation's listener with
 * its current requestCode, dropping any result while that code is zero or below.
 */
package com.priridex.fabric.location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class PriridexLocationCallback extends LocationCallback {
    public final PriridexLocation owner;

    public PriridexLocationCallback(PriridexLocation owner) {
        this.owner = owner;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if (owner.requestCode > 0)
            owner.listener.onLocationResult(locationResult, owner.requestCode);
    }
}
