/*
 * Base activity for Hilt wiring. The constructor registers a ContextAvailableListener, which
 * injects members the first time a context is available, using the component this class creates
 * lazily. componentManager() builds a single ActivityComponentManager under double-checked
 * locking, and the volatile field makes the built instance visible to other threads. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.priridex.fabric.todo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ContextAvailableListener before injecting, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public GeneratedComponentActivity() {
        super();
        // Registered in the constructor so it is in place before the activity's context exists.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
