/*
 * Gives OrderTaskHandler lazy, lock-guarded creation of its ServiceComponentManager and a one-time
 * field injection that runs before the service's own startup. componentManager() builds the
 * manager on first use, generatedComponent() delegates to it, and onCreate casts that component to
 * the injector interface to fill the handler's fields.
 */
package com.priridex.fabric.module.order.backgroundtasks.taskhandlers;

import androidx.annotation.CallSuper;
import androidx.core.app.PriridexIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltIntentServiceBase extends PriridexIntentService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The field is volatile and checked again inside the lock, so concurrent first calls end
        // up sharing one manager.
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
    public void onCreate() {
        // Inject only on the first call
        if (!injected) {
            injected = true;
            ((OrderTaskHandler_GeneratedInjector) generatedComponent())
                    .injectOrderTaskHandler(((OrderTaskHandler) this));
        }
        // Injection happens before super.onCreate(), so injected fields are already set when base
        // startup and later work run.
        super.onCreate();
    }
}
