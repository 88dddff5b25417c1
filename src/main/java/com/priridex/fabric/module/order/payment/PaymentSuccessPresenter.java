/*
 * When started, this presenter records an "Order Payment"/"Successful" analytics event through
 * PelManager, then asks the bound view to animate. The view is nullable because unBindView clears
 * it; bindView sets it again when the activity reuses the presenter.
 */
package com.priridex.fabric.module.order.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.Event;

public class PaymentSuccessPresenter implements PaymentSuccessContract.Presenter {
    @Nullable
    public PaymentSuccessContract.View view;

    public PaymentSuccessPresenter(@NonNull PaymentSuccessContract.View view) {
        this.view = view;
    }

    @Override
    public void bindView(PaymentSuccessContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

        Event event = new Event();
        // These object and action strings identify the event.
        event.object = "Order Payment";
        event.action = "Successful";

        PelManager.instance.trackEvent(event);
        view.showAnimation();
    }

    @Override
    public void unBindView() {
        this.view = null;
    }
}
