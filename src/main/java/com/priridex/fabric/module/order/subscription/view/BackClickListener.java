/*
 * Forwards every click on its view to the held detail activity's onBackPressed, so the view acts
 * like the system back key.
 */
package com.priridex.fabric.module.order.subscription.view;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final ScheduleDetailsActivity activity;

    public BackClickListener(ScheduleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
