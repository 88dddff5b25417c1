/*
 * Opens the service desk whenever a string is emitted. The Bundle names the activity's canonical
 * class as context and RX as the transaction type, the same bundle that ActionServiceDeskObserver
 * builds.
 */
package com.priridex.fabric.module.order;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class ServiceDeskObserver implements Observer {
    public final OrderWebViewActivity activity;

    public ServiceDeskObserver(OrderWebViewActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String str = (String) value;
        OrderWebViewActivity activity = this.activity;
        activity.getClass();
        Bundle bundle = new Bundle();

        bundle.putString("context", activity.getClass().getCanonicalName());
        bundle.putString("transaction_id", "");
        bundle.putString("transaction_type", "RX");
        activity.serviceDeskManager.openServiceDesk(bundle);
    }
}
