/*
 * Base activity that gives a FeedActivity its Hilt component. It builds an
 * ActivityComponentManager lazily and exposes that manager's generated component. The constructor
 * registers FeedActivityContextListener, so injection happens as soon as a context exists.
 */
package com.priridex.fabric.consult.feeds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableFeedActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Set by FeedActivityContextListener the first time it injects, so injection is not repeated.
     */
    public boolean injected = false;

    public InjectableFeedActivity() {
        addOnContextAvailableListener(new FeedActivityContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field together with the lock ensures that only one
        // manager is ever created, even when several threads call this at once.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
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
