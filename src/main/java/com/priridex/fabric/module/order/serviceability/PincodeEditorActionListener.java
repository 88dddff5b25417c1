/*
 * Passes the pincode field's full text to the activity's presenter when the keyboard's Done action
 * fires.
 */
package com.priridex.fabric.module.order.serviceability;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * EditorActionListener for Pincode which listens for the Done action
 */
public final class PincodeEditorActionListener implements TextView.OnEditorActionListener {

    public final OrderServiceabilityActivityOld activity;

    public PincodeEditorActionListener(OrderServiceabilityActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Returning true consumes Done; any other action returns false so the field's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.presenter.processPincode(activity.pincodeEditText.getText().toString());
            return true;
        }

        return false;
    }
}
