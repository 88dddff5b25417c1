/*
 * Base activity that connects Dagger Hilt to PdfPickerActivity. The constructor registers the
 * listener that injects on first context. Component lookups go through one lazily built, cached
 * ActivityComponentManager. The default view-model factory is wrapped by Hilt's.
 */
package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object lock = new Object();
    /**
     * Read and set by ContextAvailableListener to keep injection to a single run.
     */
    public boolean injected = false;

     public InjectableActivity() {
        this.addOnContextAvailableListener(new ContextAvailableListener(this));

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited factory, which serves as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }

            }
        }

        return this.componentManagerCache;
    }

}
