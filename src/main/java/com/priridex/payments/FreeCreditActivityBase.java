/*
 * Base for the free credit screen that owns its Hilt activity component and ties injection to the
 * context lifecycle. The constructor registers a listener that injects once a context exists. The
 * component manager is built lazily on first request and is then shared by generatedComponent and
 * that listener.
 */
package com.priridex.payments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FreeCreditActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to any
     * thread that sees it as non-null.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by the context listener, so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public FreeCreditActivityBase() {
        addOnContextAvailableListener(new FreeCreditContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this screen go through Hilt's
        // activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
