/*
 * Opens the verification failure screen for each emitted Order, launched from the order web view.
 */
package com.priridex.fabric.module.order;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity;

public final class VerificationFailureObserver implements Observer {
    public final OrderWebViewActivity activity;

    public VerificationFailureObserver(OrderWebViewActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Order order = (Order) value;
        OrderWebViewActivity activity = this.activity;
        // getClass() dereferences activity, so a null activity throws NullPointerException before
        // the screen starts. The order is passed on without a check.
        activity.getClass();
        VerificationFailureActivity.start(activity, order);
    }
}
