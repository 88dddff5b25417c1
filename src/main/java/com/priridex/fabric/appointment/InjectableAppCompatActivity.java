/*
 * Base activity that builds its dependency component lazily and triggers injection through a
 * context-available listener registered at construction.
 */
package com.priridex.fabric.appointment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableAppCompatActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first null check in componentManager() sees a fully published
     * manager; the manager is created at most once, under the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Registered in the constructor, before any context exists, so the listener is already in
     * place when the context first becomes available.
     */
    public InjectableAppCompatActivity() {
        addOnContextAvailableListener(new AppointmentDetailsContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory with the one tied to this activity's component, so
        // view models are created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
