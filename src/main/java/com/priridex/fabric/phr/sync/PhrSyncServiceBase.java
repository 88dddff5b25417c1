/*
 * Gives PhrSyncService a Hilt component and injects its fields once, before the IntentService
 * setup in onCreate runs.
 */
package com.priridex.fabric.phr.sync;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Injection skeleton for a {@link PhrSyncService} Service
public abstract class PhrSyncServiceBase extends IntentService
        implements GeneratedComponentManagerHolder {

    public volatile ServiceComponentManager componentManager;

    public boolean injected = false;

    public final Object componentLock = new Object();

    public PhrSyncServiceBase() {

        // IntentService uses this name for its worker thread.
        super("PhrSyncService");
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on a volatile field builds the component manager at most once,
        // even when several threads call this method.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate on the same instance from injecting again. Injection
        // runs before super.onCreate, so fields are set before the subclass code that follows it.
        if (!injected) {
            injected = true;
            ((PhrSyncService_GeneratedInjector) generatedComponent())
                    .injectPhrSyncService((PhrSyncService) this);
        }
        super.onCreate();
    }
}
