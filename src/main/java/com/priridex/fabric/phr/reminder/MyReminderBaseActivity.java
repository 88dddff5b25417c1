/*
 * Provides the Hilt integration for the reminder list screen. Construction registers a context
 * listener that pulls the activity component from generatedComponent and injects the activity. The
 * component manager behind it is created lazily, with one instance per activity. The default
 * view-model factory is replaced with Hilt's wrapper. The injector call casts this object to
 * MyReminderActivity, which must be the concrete subclass.
 */
package com.priridex.fabric.phr.reminder;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/*
Abstract parent class with all generated methods/code
 */
public abstract class MyReminderBaseActivity extends CompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * Built lazily by componentManager; volatile so that the unlocked read in the fast path never
     * sees a half-constructed object.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Read and set by MyReminderActivityContextListener so injection runs only on the first
     * context callback.
     */
    public boolean injected = false;

    public MyReminderBaseActivity() {
        addOnContextAvailableListener(new MyReminderActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models it knows how to inject and delegates the rest to the
        // framework's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking after creation. The second, under the lock, ensures
        // concurrent first calls create only one manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }


}
