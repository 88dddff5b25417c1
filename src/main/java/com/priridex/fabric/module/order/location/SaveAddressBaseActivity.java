/*
 * Connects Hilt injection to the address activity. The constructor registers a listener that
 * performs injection once the activity's context is available. The component manager that the
 * injection reads from is created on first request and reused after that, and view models come
 * from Hilt's activity factory, which wraps the default one.
 */
package com.priridex.fabric.module.order.location;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SaveAddressBaseActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked null test in componentManager sees a fully constructed
     * manager when another thread created it.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set by SaveAddressInjectListener so that injection runs at most once per activity instance.
     */
    public boolean injected = false;

    public SaveAddressBaseActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before any context
        // callback can fire.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new SaveAddressInjectListener(
                this));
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
        // The first check skips the lock on later calls. The second check, inside the lock, makes
        // sure two racing callers build only one manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }
}
