/*
 * Base activity that lazily creates one ActivityComponentManager per instance and exposes its
 * component. Its constructor registers a context listener so field injection runs once the context
 * is available. Its view-model factory wraps the default one through DefaultViewModelFactories.
 */
package com.priridex.fabric.doctor;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltInjectableActivity extends CompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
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
        // Double-checked locking: the volatile field lets later calls skip the lock, and
        // componentLock ensures only one manager is created if two threads race on the first call.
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
