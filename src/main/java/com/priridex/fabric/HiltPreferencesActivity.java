/*
 * Base AppCompatActivity that builds its Hilt activity component on first request and injects its
 * members once, when the context first becomes available. Its constructor registers a
 * PreferencesInjectListener, which uses the injected flag and generatedComponent. View models get
 * the Hilt activity factory layered over the superclass default.
 */
package com.priridex.fabric;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltPreferencesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock;
    /**
     * The listener sets this before it injects.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public HiltPreferencesActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new PreferencesInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked null check avoids locking after creation, and the second check under the
        // lock stops a racing thread from replacing the manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }

            }
        }

        return this.activityComponentManager;
    }

}
