/*
 * Base activity that wires the gallery into Hilt dependency injection. It lazily builds one
 * ActivityComponentManager, exposes that manager's generated component, and sends default
 * ViewModel creation through Hilt's activity factory. The constructor registers a
 * context-available listener, so the listener is in place before the activity gets its context.
 */
package com.priridex.fabric.phr.gallery;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GalleryBaseActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unsynchronized first null check in componentManager() sees a fully
     * built manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GalleryBaseActivity() {
        addOnContextAvailableListener(new SelfUploadGalleryContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the superclass's default factory rather than replacing it
        // outright.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
