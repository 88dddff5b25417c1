/*
 * Base class for CaptionActivity that sets up Hilt injection. The constructor registers
 * CaptionContextListener, which asks generatedComponent for the activity component and injects the
 * activity once its context is available. componentManager() creates the component manager on
 * first use and shares it with that listener. The default view model factory is wrapped so Hilt
 * can supply view models.
 */
package com.priridex.fabric.common.picker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CaptionBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Lock used only for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    // Lazily holds onto the ActivityComponentManager once it is called
    public volatile ActivityComponentManager componentManager;
    // Flag to check whether the injection has already been performed
    public boolean injected = false;
    public CaptionBaseActivity() {
        addOnContextAvailableListener(new CaptionContextListener(this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Override getDefaultViewModelProviderFactory to obtain the HiltViewModelFactory.
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field allows a lock-free read once it is set. The
        // second null check inside the lock stops two threads from each creating a manager.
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
