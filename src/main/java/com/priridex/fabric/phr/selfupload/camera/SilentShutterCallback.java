package com.priridex.fabric.phr.selfupload.camera;

import android.hardware.Camera.ShutterCallback;

/**
 * Shutter callback passed to the camera when a picture is taken.
 * It performs no work.
 */
public final class SilentShutterCallback implements ShutterCallback {

    /**
     * Called near the moment of capture; nothing here needs that moment.
     */
    @Override
    public void onShutter() {
        // Don't do anything - it's supposed to be a no-op.
    }
}
