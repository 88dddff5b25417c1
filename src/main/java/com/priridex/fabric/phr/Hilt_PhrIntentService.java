/*
 * Base class that injects PhrIntentService's fields during onCreate. The component comes from a
 * ServiceComponentManager created on first use under a lock.
 */
package com.priridex.fabric.phr;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PhrIntentService extends IntentService implements GeneratedComponentManagerHolder {
    
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PhrIntentService() {
        // IntentService uses this name for its worker thread.
        super(PhrIntentService.PHR_INTENT_SERVICE);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public final void onCreate() {
        // Injection runs before super.onCreate, so fields are set before any intent is handled.
        // The flag keeps it to one run.
        if (!injected) {
            injected = true;

            ((PhrIntentService_GeneratedInjector) generatedComponent()).injectPhrIntentService(
                    (PhrIntentService) this);
        }
        super.onCreate();
    }
}
