/*
 * Base activity that builds one ActivityComponentManager on first use and exposes that manager's
 * component. The constructor registers an ActivityContextListener, so field injection runs as soon
 * as the context is available and before onCreate code uses the fields. The default ViewModel
 * factory is wrapped through DefaultViewModelFactories, which lets Hilt supply view models for
 * this activity.
 */
package com.priridex.fabric.profilecompletion;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that the unlocked first null check in componentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    /**
     * ActivityContextListener reads and sets this flag; it stays false until the first injection.
     */
    public boolean contextInjected = false;

    public InjectableActivityBase() {
        // Injects the activity once its context becomes available
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

}
