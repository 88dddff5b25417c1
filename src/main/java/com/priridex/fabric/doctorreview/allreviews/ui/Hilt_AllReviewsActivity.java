/*
 * Base class for AllReviewsActivity that owns its activity component and starts injection. The
 * constructor registers a context listener, so fields are injected as soon as a context is
 * available. componentManager() creates the ActivityComponentManager lazily, and
 * generatedComponent() delegates to it. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories so view models can get their dependencies from the component.
 */
package com.priridex.fabric.doctorreview.allreviews.ui;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AllReviewsActivity extends CompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read and set by HiltAllReviewsActivityContextListener to keep injection to one pass.
     */
    public boolean injected = false;

    public Hilt_AllReviewsActivity() {
        addOnContextAvailableListener(new HiltAllReviewsActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips locking once the manager exists; the second check, under the
        // lock, stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
