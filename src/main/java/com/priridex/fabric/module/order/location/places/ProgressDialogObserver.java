/*
 * LiveData observer whose dispatchId picks the screen and the action. 0 shows or hides the place
 * picker's serviceability-check progress dialog according to an emitted Boolean. Any other value
 * opens OrderHomeActivity from the old order track screen, with the emitted string as search term
 * and that screen's subscriptionUhid. The activity is cast separately in each case, so dispatchId
 * must match its class.
 */
package com.priridex.fabric.module.order.location.places;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;
import com.priridex.order.R;

// Handles the change for the activity chosen by dispatchId
public final class ProgressDialogObserver implements Observer {
    public final int dispatchId;
    public final AppCompatActivity activity;

    public ProgressDialogObserver(AppCompatActivity appCompatActivity, int dispatchId) {
        this.dispatchId = dispatchId;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int dispatchId = this.dispatchId;
        AppCompatActivity appCompatActivity = this.activity;
        switch (dispatchId) {
            case 0: {
                PlacePickerActivity placePickerActivity = (PlacePickerActivity) appCompatActivity;
                // The value must be non-null; unboxing null throws NullPointerException.
                Boolean show = (Boolean) value;
                if (show) {
                    // Any dialog still showing is dismissed first, so repeated true values never
                    // stack two dialogs.
                    Dialog dialog = placePickerActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        placePickerActivity.progressDialog.dismiss();
                    }
                    placePickerActivity.progressDialog = new MaterialProgressDialog(placePickerActivity);
                    placePickerActivity.progressDialog.setMessage(placePickerActivity.getString(R.string.checking_service));
                    // The dialog is not cancelable, so the user cannot dismiss it while the check
                    // runs; only a false value closes it.
                    placePickerActivity.progressDialog.setCancelable(false);
                    placePickerActivity.progressDialog.setProgressStyle(0);
                    placePickerActivity.progressDialog.setIndeterminate(false);
                    placePickerActivity.progressDialog.show();
                } else {
                    // The dialog reference is kept after dismissal; the next true value replaces
                    // it.
                    Dialog dialog = placePickerActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        placePickerActivity.progressDialog.dismiss();
                    }
                }
                return;
            }
            default: {
                OrderTrackActivityOld orderTrackActivityOld = (OrderTrackActivityOld) appCompatActivity;
                OrderHomeActivity.startWithSearchTerm(orderTrackActivityOld, (String) value, orderTrackActivityOld.subscriptionUhid);
                return;
            }
        }
    }
}
