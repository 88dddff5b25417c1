/*
 * Finishes the owning RatingAlertActivity when its dialog is dismissed, so closing the dialog also
 * closes the activity hosting it.
 */
package com.priridex.fabric.controller.ratings.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    private final RatingAlertActivity activity;

    public DialogDismissListener(RatingAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }

}
