/*
 * Abstract base activity that wires MedsearchActivity into Hilt. The constructor registers a
 * listener that injects on the first context. generatedComponent delegates to a lazily created
 * ActivityComponentManager, and default ViewModels come from Hilt's activity factory.
 */
package com.priridex.fabric.phr.profile.questions;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltMedsearchActivity extends CompatActivity implements
        GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set by MedsearchContextListener before it injects, so a repeated callback skips injection.
     */
    public boolean injected = false;

    public HiltMedsearchActivity() {
        addOnContextAvailableListener(new MedsearchContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager is set, the volatile read skips the lock, and
        // the inner check stops two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }
}
