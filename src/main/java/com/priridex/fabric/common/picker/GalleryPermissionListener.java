/*
 * Receives the result of the write-storage request that PickerActivity makes before opening the
 * gallery when DeviceUtils.hasQ() is false. It opens the image picker only when the request
 * reports success.
 */
package com.priridex.fabric.common.picker;

import com.priridex.fabric.core.common.CompatActivity;

import java.util.ArrayList;

public final class GalleryPermissionListener extends CompatActivity.OnPermissionChangedListener {
    public final PickerActivity activity;

    public GalleryPermissionListener(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestComplete(boolean success, ArrayList<String> deniedPermissions, ArrayList<String> neverAskAgainPermissions) {
        if (success) {
            activity.launchGalleryPicker();
        }
    }

    /**
     * Per-permission updates are ignored; only the overall result matters.
     */
    @Override
    public final void onPermissionChange(boolean success, boolean shouldShowRequestPermissionRationale, String permission) {

    }
}
