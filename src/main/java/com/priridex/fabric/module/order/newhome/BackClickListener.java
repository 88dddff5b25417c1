/*
 * Forwards a click on whatever view it is set on to the activity's own back handling through
 * onBackPressed.
 */
package com.priridex.fabric.module.order.newhome;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final OrderHomeActivityOld activity;

    public BackClickListener(OrderHomeActivityOld activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
