/*
 * Hilt scaffolding for the medicine search screen, built on AppCompatActivity. The constructor
 * registers a context listener, which injects the activity through the component exposed by
 * generatedComponent. That component comes from a lock-guarded, lazily created component manager.
 * The default view-model factory is wrapped by Hilt's. The listener casts to
 * ReminderMedicineSearchActivity, so that subclass is the only one that can be instantiated.
 */
package com.priridex.fabric.phr.reminder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/*
Abstract parent class with all generated methods/code
 */
public abstract class ReminderMedicineSearchBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * Created on first demand by componentManager; volatile so that the lock-free read in the fast
     * path is consistent.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Shared with the context listener, which checks and sets it to keep injection to a single
     * pass.
     */
    public boolean injected = false;

    public ReminderMedicineSearchBaseActivity() {
        addOnContextAvailableListener(new ReminderMedicineSearchActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-injectable view models are created by Hilt, and all others go to the factory
        // inherited from the superclass.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager is set. The inner check under the lock
        // prevents two threads from both constructing one.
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
