/*
 * Base activity that sets up Hilt injection. Its constructor registers a listener that injects
 * members once a context exists. generatedComponent goes through a component manager that is
 * created lazily and only once. Its default ViewModel factory is Hilt's activity factory wrapped
 * around the usual one.
 */
package com.priridex.fabric.ui.onboarding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OnboardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked locking in componentManager never hands out a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    
    public final Object componentManagerLock = new Object();
    
    /**
     * Written by ActivityInjectionListener; true once members have been injected.
     */
    public boolean injected = false;
    
    public Hilt_OnboardingActivity() {
        // Registered in the constructor so the listener is already in place when the activity
        // first gets its context.
        this.addOnContextAvailableListener(new ActivityInjectionListener(this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // A second null check inside the lock keeps two threads from each creating a manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
