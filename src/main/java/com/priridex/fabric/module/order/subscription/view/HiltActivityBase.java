/*
 * Provides the Hilt plumbing for an activity. It registers ActivityInjectionListener in its
 * constructor, so injection runs when the context becomes available, which happens during
 * super.onCreate. It lazily creates one ActivityComponentManager that supplies the component, and
 * it routes default ViewModel creation through Hilt's activity factory.
 */
package com.priridex.fabric.module.order.subscription.view;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltActivityBase extends CompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile ensures that a thread which sees a non-null value also sees a fully built manager.
     * Double-checked locking in componentManager depends on this.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    /**
     * Read and set only by ActivityInjectionListener. Once it is true, later context-available
     * callbacks skip injection.
     */
    public boolean injected = false;

    public HiltActivityBase() {
        // Registered in the constructor so that the listener is in place before onCreate
        // dispatches the context-available event.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager()
                .generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory as its fallback, so ViewModels that Hilt
        // does not handle are still created by the framework default.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids taking the lock once the manager exists. The second check, made
        // under the lock, stops two threads from both creating a manager when each saw null.
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }
}
