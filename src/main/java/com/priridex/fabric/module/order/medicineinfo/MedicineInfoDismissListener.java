/*
 * When a dialog closes, recomputes the selected quantity of the current top view model from its
 * drugs, doing nothing if there is no top model.
 */
package com.priridex.fabric.module.order.medicineinfo;

import android.content.DialogInterface;

public final class MedicineInfoDismissListener implements DialogInterface.OnDismissListener {
    private final MedicineInfoActivity activity;

    public MedicineInfoDismissListener(MedicineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.getTopModel() != null) activity.getTopModel().updateSelectedQuantity();
    }
}
