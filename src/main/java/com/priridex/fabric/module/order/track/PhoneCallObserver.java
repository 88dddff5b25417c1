/*
 * Treats each emitted String as a phone number and passes it to PhoneCallHelper.makeCall with the
 * order tracking screen as context and null for both remaining arguments.
 */
package com.priridex.fabric.module.order.track;

import androidx.lifecycle.Observer;

import com.priridex.fabric.core.utils.PhoneCallHelper;

public final class PhoneCallObserver implements Observer {
    public final OrderTrackActivityOld activity;

    public PhoneCallObserver(OrderTrackActivityOld orderTrackActivityOld) {
        this.activity = orderTrackActivityOld;
    }

    @Override
    public final void onChanged(Object value) {
        String phoneNumber = (String) value;
        this.activity.getClass();
        PhoneCallHelper.makeCall(this.activity, phoneNumber, null, null);
    }
}
