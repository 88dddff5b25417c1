/*
 * Handles the result of an activity started from the order home screen. On success, the
 * presenter's locationText takes the city name now held by the location helper.
 */
package com.priridex.fabric.module.order.newhome;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class OrderResultCallback implements ActivityResultCallback {
    
    public final OrderHomeActivityOld activity;

    public OrderResultCallback(OrderHomeActivityOld activity) {
        this.activity = activity;
    }

    public final void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        // Any result code other than RESULT_OK, such as a cancel, leaves locationText unchanged.
        OrderHomeActivityOld activity = this.activity;
        // RESULT_OK: show the updated city name
        if (result.getResultCode() == Activity.RESULT_OK) {
            OrderHomePresenter presenter = activity.presenter;
            presenter.locationText.set(presenter.rxLocationHelper.getCityName());
        }
    }
}
