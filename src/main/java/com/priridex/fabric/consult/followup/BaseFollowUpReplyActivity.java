/*
 * Base activity that wires Hilt injection for the follow-up reply screen. The constructor
 * registers a FollowUpReplyContextListener, which injects once the context is available. It
 * injects through the component that componentManager builds lazily. generatedComponent and the
 * default ViewModel factory both go through that manager and Hilt's activity factory.
 */
package com.priridex.fabric.consult.followup;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseFollowUpReplyActivity extends CompatActivity implements GeneratedComponentManagerHolder {
    public final Object lock = new Object();
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Read and set by FollowUpReplyContextListener so that injection runs only once per instance.
     */
    public boolean injected = false;

    public BaseFollowUpReplyActivity() {
        addOnContextAvailableListener(new FollowUpReplyContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a finished
        // manager, and the second check under the lock stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
