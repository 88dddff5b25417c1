/*
 * Gives a Hilt-injected activity its dependency-injection plumbing. The constructor registers a
 * listener that injects the activity once its context exists. The component manager is created on
 * first request and then reused. View models are built through Hilt's activity factory, which
 * wraps the default factory. The injected flag and the manager are state shared with the context
 * listener.
 */
package com.priridex.fabric.search.omni;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FindAndBookBaseActivity extends CompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published inside the synchronized block is seen by threads that read
     * this field without taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public FindAndBookBaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available, which is when injection runs.
        FindAndBookBaseActivity.this.addOnContextAvailableListener(new FindAndBookContextListener(FindAndBookBaseActivity.this));
    }

    @Override
    public final Object generatedComponent() {
        return FindAndBookBaseActivity.this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two racing threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null)  {
                    activityComponentManager = new ActivityComponentManager(FindAndBookBaseActivity.this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
