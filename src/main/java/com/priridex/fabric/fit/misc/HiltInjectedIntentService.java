/*
 * Abstract base that lets a Hilt-injected intent service get its dependencies. componentManager
 * lazily creates a single ServiceComponentManager using double-checked locking on a volatile
 * field. onCreate injects once, guarded by the injected flag, before calling super.onCreate. The
 * cast means the concrete instance must be a FitJobIntentService, or a ClassCastException is
 * thrown. Because onCreate is final, subclasses cannot override it.
 */
package com.priridex.fabric.fit.misc;

import androidx.annotation.CallSuper;
import androidx.core.app.PriridexIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Base class for Hilt Intent Services. */
public abstract class HiltInjectedIntentService extends PriridexIntentService
        implements GeneratedComponentManagerHolder {

    public volatile ServiceComponentManager serviceComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.serviceComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.serviceComponentManager == null) {
                    this.serviceComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.serviceComponentManager;
    }

    /**
     * Performs the injection before super.onCreate() is called.
     */
    @CallSuper
    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((FitJobIntentService_GeneratedInjector) this.generatedComponent()).injectFitJobIntentService(
                (FitJobIntentService) this);
        }
        super.onCreate();
    }
}
