/*
 * Supplies the Hilt plumbing for the add-reminder screen. The constructor registers a context
 * listener, which asks generatedComponent for the activity component and injects fields through
 * it. componentManager builds that component's manager lazily and at most once. The view-model
 * factory override sends view-model creation through Hilt. The listener casts this instance to
 * AddReminderActivity, so only that subclass can be created.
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
public abstract class AddReminderBaseActivity extends CompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * Stays null until first use. It is volatile so that a thread reading it outside the lock sees
     * a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Written only by the context listener, which checks it to keep injection to one run.
     */
    public boolean injected = false;

    public AddReminderBaseActivity() {
        addOnContextAvailableListener(new AddReminderActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt-injected view models are built by Hilt and any other
        // view model falls back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
