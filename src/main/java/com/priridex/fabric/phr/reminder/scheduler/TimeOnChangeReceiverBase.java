/*
 * Injects a broadcast receiver's dependencies on its first onReceive, using the component obtained
 * from the receiving context. Later broadcasts skip injection once the volatile injected flag is
 * set.
 */
package com.priridex.fabric.phr.reminder.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class TimeOnChangeReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();


    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            // The lock lets only one of several concurrent first broadcasts perform the injection.
            synchronized(this.lock) {
                if (!this.injected) {
                    ((TimeOnChangeReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).injectTimeOnChangeReceiver((TimeOnChangeReceiver)this);
                    // Set only after injection returns, so an injection that throws is retried on
                    // the next broadcast.
                    this.injected = true;
                }
            }
        }
    }
}
