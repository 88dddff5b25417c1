/*
 * Injects the receiver subclass on its first onReceive, using the component found from the
 * incoming context, and casts itself to LocalReminderReceiver to do so. Double-checked locking on
 * the volatile flag keeps injection to one run even under concurrent broadcasts. The flag is set
 * only after injection succeeds, so a failed injection is attempted again next time. Subclasses
 * must call super.onReceive before touching injected members.
 */
package com.priridex.fabric.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (componentLock) {
                if (!injected) {
                    ((LocalReminderReceiver_GeneratedInjector) BroadcastReceiverComponentManager
                            .generatedComponent(context))
                            .injectLocalReminderReceiver((LocalReminderReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
