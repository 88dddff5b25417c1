/*
 * Receives the result of the write-storage request that PickerActivity makes before opening the
 * PDF picker when DeviceUtils.hasQ() is false. It opens the picker only when the request reports
 * success.
 */
package com.priridex.fabric.common.picker;

import com.priridex.fabric.core.common.CompatActivity;

import java.util.ArrayList;

public final class PdfPermissionListener extends CompatActivity.OnPermissionChangedListener {

    public final PickerActivity activity;

    public PdfPermissionListener(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestComplete(boolean success, ArrayList<String> deniedPermissions, ArrayList<String> neverAskAgainPermissions) {
        if (success) {
            activity.launchPdfPicker();
        }
    }

    /**
     * Per-permission updates are ignored; only the overall result matters.
     */
    @Override
    public final void onPermissionChange(boolean success, boolean shouldShowRequestPermissionRationale, String permission) {

    }
}
