/*
 * Runs an activity action whenever the observed LiveData changes, with the action fixed by the
 * event code given at construction. The payment details code restarts the activity's view model.
 * Any other code passes the changed value to the feedback screen. Each branch casts the held
 * activity to a different type, so the event code and the activity passed in must match.
 */
package com.priridex.fabric.module.order.paymentdetails;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;

public final class ActivityEventObserver implements Observer {
    public static final int EVENT_PAYMENT_DETAILS = 0;

    public final int mEvent;
    public final AppCompatActivity mActivity;

    public ActivityEventObserver(AppCompatActivity activity, int event) {
        mEvent = event;
        mActivity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (mEvent) {
            case EVENT_PAYMENT_DETAILS:
                ((PaymentDetailsActivity) mActivity).viewModel.start();
                break;
            default:
                // Any other event opens the feedback screen for the given value
                OrderGateway.startFeedbackActivity((OrderTrackActivityOld) mActivity, (String) value, true, "order details");
                break;
        }
    }
}
