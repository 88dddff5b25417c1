/*
 * Base of the filter activity that wires it into Hilt. The constructor registers
 * InternalFilterActivityInjector to run once the activity's context is available. A single
 * ActivityComponentManager is created lazily and then returned for every call, and
 * generatedComponent delegates to it. The view-model factory wraps the default one.
 */
package com.priridex.fabric.filter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that owns the generated component and triggers injection for
 * InternalFilterActivity.
 */
public abstract class Hilt_InternalFilterActivity
        extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager created on one thread is seen whole by others reading outside the
     * lock.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_InternalFilterActivity() {
        addOnContextAvailableListener(new InternalFilterActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so two threads racing past the first check create
                // only one manager.
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }
}
