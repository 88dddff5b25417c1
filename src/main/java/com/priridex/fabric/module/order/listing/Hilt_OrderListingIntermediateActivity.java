/*
 * Base activity that connects the intermediate order listing screen to Hilt's activity-level
 * graph. Its constructor registers the listener that injects fields when a context becomes
 * available. That listener reads the component through componentManager(), which creates the
 * manager lazily under a lock. The default view model factory is wrapped with Hilt's activity
 * factory.
 */
package com.priridex.fabric.module.order.listing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OrderListingIntermediateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set by the context listener just before it injects, so later context callbacks skip
     * injection.
     */
    public boolean injected = false;

    public Hilt_OrderListingIntermediateActivity() {
        addOnContextAvailableListener(new OrderListingIntermediateActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
