/*
 * Base class for LandingPageActivity that ties it to Hilt. The constructor registers a listener
 * that injects the activity once its context is available. componentManager lazily builds one
 * ActivityComponentManager, which every later call reuses. The default ViewModel factory is
 * wrapped so that Hilt-provided view models can be created.
 */
package com.priridex.fabric.landingpage;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LandingPageActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * InjectOnContextListener sets this before injecting, so injection runs only once.
     */
    public boolean injected = false;

    public Hilt_LandingPageActivity() {
        addOnContextAvailableListener(new com.priridex.fabric.landingpage.InjectOnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
