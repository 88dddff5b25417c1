/*
 * Receives broadcasts and handles each one by doing nothing.
 */
package com.priridex.fabric.phr.rxreminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Returns at once without reading the context or intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }


}
