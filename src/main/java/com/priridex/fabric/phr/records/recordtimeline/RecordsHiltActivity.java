/*
 * Base activity that lazily creates a single ActivityComponentManager, exposes its component for
 * injection and supplies Hilt's view-model factory. The constructor registers
 * RecordsActivityContextListener so that injection runs as soon as the context is ready.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RecordsHiltActivity extends CompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the double-checked lock in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by RecordsActivityContextListener so that injection runs only once.
     */
    public boolean hiltInjected = false;

    public RecordsHiltActivity() {
        addOnContextAvailableListener(new RecordsActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            // The second null check, under the lock, stops two threads that both saw null from
            // each creating a manager.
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
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
