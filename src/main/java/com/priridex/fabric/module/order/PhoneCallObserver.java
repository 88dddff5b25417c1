/*
 * Places a phone call through PhoneCallHelper to each emitted number, from the order web view
 * activity, passing null for the helper's last two arguments.
 */
package com.priridex.fabric.module.order;

import androidx.lifecycle.Observer;

import com.priridex.fabric.core.utils.PhoneCallHelper;

public final class PhoneCallObserver implements Observer {
    public final OrderWebViewActivity activity;

    public PhoneCallObserver(OrderWebViewActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String phoneNumber = (String) value;
        PhoneCallHelper.makeCall(this.activity, phoneNumber, null, null);
    }
}
