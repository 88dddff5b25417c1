/*
 * Supplies Hilt dependency injection to the feedback activity. The constructor registers a context
 * listener that triggers injection, and the component manager behind generatedComponent is created
 * lazily on first request. The default ViewModel factory is wrapped by Hilt's activity factory so
 * ViewModels can receive injected dependencies.
 */
package com.priridex.fabric.module.order.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.module.order.misc.NotifiedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseFeedbackActivity extends NotifiedActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice; ActivityContextListener sets it just before injecting.
     */
    public boolean injected = false;

    public BaseFeedbackActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
