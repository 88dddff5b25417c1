/*
 * Dialog show listener that sets the positive button's text to the azure color resource. It runs
 * at show time because an AlertDialog's buttons only exist once the dialog is shown.
 */
package com.priridex.fabric.consult.paid;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.priridex.fabric.R;

public final class ButtonColorOnShowListener implements DialogInterface.OnShowListener {
    public final DocDetailsActivity activity;
    public final AlertDialog dialog;

    public ButtonColorOnShowListener(DocDetailsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(activity.getResources().getColor(R.color.azure));
    }
}
