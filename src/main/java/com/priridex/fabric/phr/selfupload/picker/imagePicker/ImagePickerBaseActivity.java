/*
 * Supplies the Hilt wiring for ImagePicker: it lazily creates one ActivityComponentManager,
 * exposes its component, requests injection once a context is available, and wraps the default
 * ViewModel factory with Hilt's.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ImagePickerBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * across threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ImagePickerInjectionListener so that injection happens only once.
     */
    public boolean injected = false;

    public ImagePickerBaseActivity() {
        // Registered in the constructor so it fires during super.onCreate, before the rest of
        // ImagePicker's onCreate runs.
        addOnContextAvailableListener(new ImagePickerInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

}
