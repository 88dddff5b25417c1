/*
 * Base activity that wires Hilt injection into itself. The constructor registers a listener that
 * injects fields once a context exists. The component manager is created lazily, and the default
 * view model factory is wrapped so Hilt can supply view models.
 */
package com.priridex.fabric.consult.ask;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableCompatActivity extends CompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that, with the lock, the double check creates one manager even when several
     * threads call at once.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();

    //A boolean to check whether dagger's field injection is done
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public InjectableCompatActivity() {
        super();
        // Registered in the constructor so injection runs when the context becomes available,
        // during super.onCreate and before subclass setup that follows it.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models declared for Hilt receive their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
