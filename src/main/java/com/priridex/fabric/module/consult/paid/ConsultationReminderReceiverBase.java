/*
 * Injects a reminder alarm receiver's dependencies from the Hilt component reached through the
 * incoming context, at most once per receiver instance, on the first broadcast it handles.
 */
package com.priridex.fabric.module.consult.paid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class ConsultationReminderReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;

    public final Object lock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                // Rechecked under the lock so two broadcasts that both pass the first check inject
                // only once.
                if (!injected) {
                    ((ConsultationReminderAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectConsultationReminderAlarmReceiver((ConsultationReminderAlarmReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
