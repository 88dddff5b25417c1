/*
 * Handles the result of a screen launched from the cart activity.
 */
package com.priridex.fabric.module.order.cart;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DrugCartResultCallback implements ActivityResultCallback {
    public final DrugCartActivity activity;

    public DrugCartResultCallback(DrugCartActivity drugCartActivity) {
        this.activity = drugCartActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        DrugCartActivity activity = this.activity;
        // Reload the cart when the launched screen reports RESULT_OK
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            // The cart reloads by relaunching the activity with its own intent and then finishing
            // this instance. Any result other than RESULT_OK leaves the screen as it is.
            activity.startActivity(activity.getIntent());
            activity.finish();
        }
    }
}
