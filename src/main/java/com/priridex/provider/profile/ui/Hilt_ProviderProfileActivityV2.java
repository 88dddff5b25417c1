/*
 * Base class tying ProviderProfileActivityV2 to a Hilt activity component. A context-available
 * listener is added when the object is constructed. generatedComponent reaches the component
 * through a lazily built, lock-guarded ActivityComponentManager. The ViewModel factory comes from
 * Hilt's activity factory.
 */
package com.priridex.provider.profile.ui;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProviderProfileActivityV2 extends CompatActivity implements
        GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProviderProfileActivityV2() {
        // Added in the constructor so it runs whenever the activity's context first becomes
        // available.
        addOnContextAvailableListener(new ProviderProfileActivityV2ContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // If two threads both see null here, the check inside the lock lets only one of them
        // construct the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass default as its fallback input.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
