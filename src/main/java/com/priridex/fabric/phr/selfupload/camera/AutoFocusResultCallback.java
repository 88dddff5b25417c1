package com.priridex.fabric.phr.selfupload.camera;

import android.hardware.Camera;

/**
 * Ends a tap-to-focus of the preview: focusing is cleared so the next tap can focus again, and the
 * host hears whether focus succeeded.
 */
public final class AutoFocusResultCallback implements Camera.AutoFocusCallback {

    public final CameraPreviewView view;

    public AutoFocusResultCallback(CameraPreviewView view) {
        this.view = view;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        view.focusing = false;
        if (view.focusListener != null) {
            view.focusListener.onAutoFocusResult(success);
        }
    }
}
