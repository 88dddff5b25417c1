/*
 * Hilt base for the RxSetting screen, extending AppCompatActivity. Its constructor registers a
 * listener that casts the instance to RxSetting and injects it through the component from
 * generatedComponent. That component is produced by a manager created lazily and only once under a
 * lock. View models are built through Hilt's factory wrapper.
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
public abstract class RxSettingBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * Lazily assigned by componentManager; volatile so that threads reading it without the lock
     * get a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Toggled by RxSettingActivityContextListener to keep field injection to one run.
     */
    public boolean injected = false;

    public RxSettingBaseActivity() {
        addOnContextAvailableListener(new RxSettingActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can construct its injectable view models, falling
        // back to the default for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps racing first callers from creating two managers and skips
        // the lock after creation.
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
