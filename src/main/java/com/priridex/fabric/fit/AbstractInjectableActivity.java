/*
 * Gives a Hilt activity subclass a lazily built ActivityComponentManager and a shared injected
 * flag. The constructor registers a ReadLaterContextListener to run once the context is available.
 * generatedComponent() and getDefaultViewModelProviderFactory() both go through the manager
 * created in componentManager(). The factory wraps the activity's own default factory with Hilt's.
 */
package com.priridex.fabric.fit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AbstractInjectableActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
    /**
     * volatile makes the outer null check in componentManager() see only a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Starts false and is read by the registered context listener; per the other bases, it is set
     * before injecting so injection happens once.
     */
    public boolean injected = false;

    public AbstractInjectableActivity() {
        // Registered in the constructor so it is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(new ReadLaterContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
