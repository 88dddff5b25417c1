/*
 * Base activity that supplies a Hilt activity component to ViewAbhaActivity; the component is
 * created lazily and reached through generatedComponent(). Injection is not done here but by a
 * listener that the constructor registers and that runs when the activity's context becomes
 * available. ViewModels from the default factory are routed through Hilt's activity factory.
 */
package com.priridex.abdm.ui.home.view_abha;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ViewAbhaActivity extends ComponentActivity
        implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Set by ViewAbhaActivityContextListener so that injection runs only once per instance.
     */
    public boolean injected = false;

    public Hilt_ViewAbhaActivity() {
        // Registered in the constructor so the listener is in place before the context-available
        // callback is dispatched during creation.
        addOnContextAvailableListener(new ViewAbhaActivityContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: a volatile read without the lock, then a recheck under
        // componentManagerLock before creating the manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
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
}
