package com.priridex.fabric.phr.records.share;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for the record share activity.
 */
public abstract class BaseRecordShareActivity extends CompatActivity
        implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the double-checked locking in componentManager() never publishes a partly
     * constructed manager to another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by RecordShareInjectionListener to stop repeated injection.
     */
    public boolean injected = false;

    public BaseRecordShareActivity() {
        super();
        // Registered in the constructor so that injection runs when the context becomes available
        // during onCreate, before the subclass uses injected fields.
        addOnContextAvailableListener(new RecordShareInjectionListener(this));
    }

    /**
     * Returns the generated component held by the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Wraps the default activity ViewModel factory with Hilt's factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so both Hilt view models and plain view models can
        // be created.
        return DefaultViewModelFactories.getActivityFactory(
                this /* owner */, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the {@link ActivityComponentManager} for this activity.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second stops two threads
        // from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
