/*
 * Routes toolbar navigation clicks through the activity's onBackPressed, so they raise the same
 * leave-confirmation dialog as the system back key.
 */
package com.priridex.fabric.module.order.paymentdetails;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PaymentDetailsActivity activity;

    public BackClickListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
