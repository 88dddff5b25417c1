/*
 * Acts as the toolbar back-arrow listener for ActiveRefillsActivity and forwards each click to the
 * activity's onBackPressed.
 */
package com.priridex.fabric.module.order.subscription.view;

import android.view.View;

public final class ActiveRefillsNavigationClickListener implements View.OnClickListener {

    public final ActiveRefillsActivity activity;

    public ActiveRefillsNavigationClickListener(ActiveRefillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
