/*
 * Hilt base for the reminder image preview screen. Unlike the CompatActivity-based bases, it
 * extends AppCompatActivity directly. Its constructor registers a listener that injects the
 * activity through the component returned by generatedComponent. That component comes from a
 * manager created lazily under a lock, and view-model creation is routed through Hilt's factory.
 * The listener casts to ReminderImagePreviewActivity, so that must be the concrete class.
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
public abstract class ReminderImagePreviewBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * Null until componentManager first runs; volatile so that readers skipping the lock still see
     * a complete manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Owned jointly with the context listener, which flips it to stop injection from repeating.
     */
    public boolean injected = false;

    public ReminderImagePreviewBaseActivity() {
        addOnContextAvailableListener(new ReminderImagePreviewActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build the view models it can inject while leaving others to the inherited
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking guarantees a single manager per activity even when the first
        // calls race, and avoids the lock afterwards.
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
