/*
 * Shows the payment details title in the toolbar only while the app bar is fully collapsed, and
 * clears it at every other offset.
 */
package com.priridex.fabric.module.order.paymentdetails;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.order.R;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final PaymentDetailsActivity activity;

    public AppBarOffsetListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when expanded and goes negative while collapsing; with a scroll
        // range of 200, an offset of -200 sets the title and -150 clears it.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            activity.setTitle(R.string.payment_details);
        } else {
            activity.setTitle("");
        }
    }
}
