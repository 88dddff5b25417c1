/*
 * Base for AppointmentActivity that wires in Hilt. Its constructor registers
 * AppointmentActivityContextListener, which injects members once the context is available. The
 * component manager is created lazily and backs both generatedComponent and the Hilt view model
 * factory.
 */
package com.priridex.fabric.appointment;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Hilt base class of AppointmentActivity
public abstract class HiltAppointmentActivity extends CompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    /**
     * Read and set by AppointmentActivityContextListener so that injection runs only once.
     */
    public boolean injected = false;

    public HiltAppointmentActivity() {
        addOnContextAvailableListener(new AppointmentActivityContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from creating two
        // managers.
        if (manager == null) {
            synchronized (lock) {
                if (manager == null) {
                    manager = new ActivityComponentManager(this);
                }
            }
        }
        return manager;
    }
}
