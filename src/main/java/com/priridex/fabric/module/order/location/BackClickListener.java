/*
 * Closes the address screen when the attached view is clicked, by calling finish on the activity
 * passed to the constructor.
 */
package com.priridex.fabric.module.order.location;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final SaveAddressActivity activity;

    public BackClickListener(SaveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
