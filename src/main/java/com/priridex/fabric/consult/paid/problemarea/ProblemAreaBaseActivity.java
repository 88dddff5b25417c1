/*
 * Base activity that gives the problem area screen a lazily created Hilt activity component and
 * triggers one-time injection once a context is available. The constructor registers
 * ProblemAreaContextListener. generatedComponent and componentManager share one
 * ActivityComponentManager, and the default view-model factory is wrapped by Hilt's activity
 * factory.
 */
package com.priridex.fabric.consult.paid.problemarea;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.consult.RecyclerLoaderActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ProblemAreaBaseActivity <T> extends RecyclerLoaderActivity<T> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ProblemAreaContextListener before it injects, so a later context-available callback
     * does not inject a second time.
     */
    public boolean injected = false;

    public ProblemAreaBaseActivity() {
        addOnContextAvailableListener(new ProblemAreaContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {

        // The volatile field lets the fast path skip the lock, and the second null check inside
        // the lock stops two threads from creating separate managers.
        if (activityComponentManager == null) {

            synchronized (componentLock) {

                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }

        } return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
