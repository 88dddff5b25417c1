/*
 * Gives a list-loading activity Hilt injection. A context listener registered in the constructor
 * injects the activity. The component manager is created on first request and then shared by
 * generatedComponent and that listener.
 */
package com.priridex.fabric.consult;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class NewSpecialityBaseActivity<T> extends RecyclerLoaderActivity<T> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by the context listener before injecting, keeping injection to once per instance.
     */
    public boolean injected = false;

    public NewSpecialityBaseActivity() {
        addOnContextAvailableListener(new NewSpecialityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that view models built through it can receive injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile fast path skips the lock once the manager exists. The recheck inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
