/*
 * Receives the result of PickerActivity's camera permission request made when DeviceUtils.hasQ()
 * is true. It opens the camera through launchCamera only when the request reports success; a
 * refusal does nothing.
 */
package com.priridex.fabric.common.picker;

import com.priridex.fabric.core.common.CompatActivity;

import java.util.ArrayList;

public final class CameraPermissionListener extends CompatActivity.OnPermissionChangedListener {
    public final PickerActivity activity;

    public CameraPermissionListener(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestComplete(boolean success, ArrayList<String> deniedPermissions, ArrayList<String> neverAskAgainPermissions) {
        if (success) {
            PickerActivity.launchCamera(activity);
        }
    }

    /**
     * Per-permission updates are ignored; only the overall result matters.
     */
    @Override
    public final void onPermissionChange(boolean success, boolean shouldShowRequestPermissionRationale, String permission) {

    }
}
