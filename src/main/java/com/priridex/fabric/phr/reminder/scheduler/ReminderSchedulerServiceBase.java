/*
 * Gives a background intent service its dependencies before it starts handling work. onCreate asks
 * componentManager for the generated component, casts it to the service's injector and injects the
 * concrete ReminderSchedulerService once. The component manager is built lazily on first use and
 * then reused. The injected flag and the manager are the state shared between these calls.
 */
package com.priridex.fabric.phr.reminder.scheduler;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class  ReminderSchedulerServiceBase extends IntentService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ReminderSchedulerServiceBase() {
        // Name given to the IntentService worker thread.
        super("ReminderSchedulerService");
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((ReminderSchedulerService_GeneratedInjector)this.generatedComponent()).injectReminderSchedulerService((ReminderSchedulerService)this);
        }

        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check stops two threads from each building a manager.
        if (this.hiltComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new ServiceComponentManager(this);
                }
            }
        }

        return this.hiltComponentManager;
    }
}
