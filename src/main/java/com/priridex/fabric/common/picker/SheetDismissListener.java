/*
 * Finishes PickerActivity when its bottom sheet closes without a chosen item, so a dismissed sheet
 * does not leave an empty picker open.
 */
package com.priridex.fabric.common.picker;

import android.content.DialogInterface;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final PickerActivity activity;

    public SheetDismissListener(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!activity.itemSelected) {
            activity.finish();
        }
    }
}
