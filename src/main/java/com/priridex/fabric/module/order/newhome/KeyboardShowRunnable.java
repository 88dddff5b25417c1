/*
 * When run, opens the soft keyboard on the activity's search field unless the activity is already
 * finishing.
 */
package com.priridex.fabric.module.order.newhome;

import com.priridex.fabric.core.utils.KeyboardUtils;

public final class KeyboardShowRunnable implements Runnable {

    public final OrderHomeActivityOld activity;

    public KeyboardShowRunnable(OrderHomeActivityOld activity) {
        this.activity = activity;
    }

    public final void run() {
        OrderHomeActivityOld activity = this.activity;
        // Skipping a finishing activity keeps the keyboard from being requested for a screen that
        // is closing.
        if (!activity.isFinishing()) {
            KeyboardUtils.showSoftKeyboard(activity, activity.binding.searchEditText);
        }
    }
}
