/*
 * Base activity that wires Hilt injection into the activity lifecycle. Its constructor registers a
 * listener that injects once a context exists, and the component used for injection is created
 * lazily on first request. It also swaps the default ViewModel factory for Hilt's, wrapping the
 * one AppCompatActivity would provide.
 */
package com.priridex.uhi_eua;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UHIConsultActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Double-checked locking on componentManagerLock with this volatile field creates at most one
     * manager even if several threads ask at once.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_UHIConsultActivity() {
        // Registered in the constructor so injection runs before any code that needs injected
        // members once a context is attached.
        addOnContextAvailableListener(new UHIConsultContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ActivityComponentManager componentManager() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
