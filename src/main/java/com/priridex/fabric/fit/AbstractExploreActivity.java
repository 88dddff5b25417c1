/*
 * Gives ExploreActivity a Hilt activity component and injects it once. An ExploreContextListener
 * registered at construction checks and sets the injected flag, then injects through
 * generatedComponent(). That call builds the ActivityComponentManager on first use.
 * getDefaultViewModelProviderFactory wraps the activity's own factory so Hilt can create view
 * models.
 */
package com.priridex.fabric.fit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Hilt base of ExploreActivity.
public abstract class AbstractExploreActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
    /**
     * volatile so the unsynchronized first null check in componentManager() sees a manager that
     * another thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injection: ExploreContextListener flips it to true before injecting.
     */
    public boolean injected = false;

    public AbstractExploreActivity() {
        addOnContextAvailableListener(new ExploreContextListener(this));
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
