/*
 * Used when DeviceUtils.hasQ() is false, where PickerActivity requests camera and write-storage
 * together. The camera starts through launchCamera only when the request reports success.
 */
package com.priridex.fabric.common.picker;

import com.priridex.fabric.core.common.CompatActivity;

import java.util.ArrayList;

public final class LegacyCameraPermissionListener extends CompatActivity.OnPermissionChangedListener {
    public final PickerActivity activity;

    public LegacyCameraPermissionListener(PickerActivity activity) {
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
