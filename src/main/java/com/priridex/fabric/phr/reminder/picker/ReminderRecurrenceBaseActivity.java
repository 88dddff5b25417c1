/*
 * Base for the recurrence activity that builds a Hilt ActivityComponentManager on first use. Its
 * constructor registers a ReminderRecurrenceContextListener, which injects the activity once its
 * context exists. generatedComponent and that injection both go through componentManager, so
 * whichever runs first creates the manager.
 */
package com.priridex.fabric.phr.reminder.picker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that lazily creates the Hilt component manager and injects
 * the {@link ReminderRecurrenceActivity} when its context becomes available.
 */
public abstract class ReminderRecurrenceBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager sees a fully built manager when it
     * is set from another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by ReminderRecurrenceContextListener so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public ReminderRecurrenceBaseActivity() {
        // Registered in the constructor so it is in place before the context becomes available.
        addOnContextAvailableListener(new ReminderRecurrenceContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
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
}
