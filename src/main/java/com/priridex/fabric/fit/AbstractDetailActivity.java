/*
 * Gives DetailActivity a Hilt activity component and injects its fields once. The constructor
 * registers a DetailContextListener. When the context becomes available, that listener sets the
 * injected flag and injects through generatedComponent(). generatedComponent() reaches the
 * component through a manager that is built lazily. The default view-model factory is wrapped so
 * Hilt can supply view models.
 */
package com.priridex.fabric.fit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Hilt base of DetailActivity.
public abstract class AbstractDetailActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager published by one thread is seen fully built by the unsynchronized
     * first null check in componentManager().
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * DetailContextListener sets this before injecting, so a later context callback never injects
     * twice.
     */
    public boolean injected = false;

    public AbstractDetailActivity() {
        addOnContextAvailableListener(new DetailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
