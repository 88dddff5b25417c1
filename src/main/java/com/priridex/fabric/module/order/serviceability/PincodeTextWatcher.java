/*
 * Sends the pincode field's whole text to the activity's presenter after every edit. The presenter
 * ignores text that is not six characters once trimmed, so a check starts only when the length
 * reaches six.
 */
package com.priridex.fabric.module.order.serviceability;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text Watchers for pincode field text changes.
 */
public final class PincodeTextWatcher implements TextWatcher {

    public final OrderServiceabilityActivityOld activity;

    public PincodeTextWatcher(OrderServiceabilityActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String pincode = editable.toString();
        activity.presenter.processPincode(pincode);
    }
}
