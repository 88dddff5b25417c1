/*
 * Base for ChatDetailLauncherActivity that extends the app's CompatActivity and adds Hilt support.
 * A listener registered at construction injects the activity when its context is ready, the
 * ActivityComponentManager is created on first use, and ViewModel creation goes through Hilt's
 * activity factory.
 */
package com.priridex.fabric.consult.connect;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChatDetailLauncherActivity extends CompatActivity implements GeneratedComponentManagerHolder {
    
    /**
     * Volatile and guarded by componentManagerLock, so concurrent first calls create exactly one
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * ChatDetailLauncherContextListener sets this once injection has run.
     */
    public boolean injected = false;

    public Hilt_ChatDetailLauncherActivity() {
        addOnContextAvailableListener(new ChatDetailLauncherContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it first if needed.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
