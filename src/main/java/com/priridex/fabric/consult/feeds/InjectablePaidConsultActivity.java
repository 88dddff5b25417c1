/*
 * Base activity that supplies PaidConsultActivity with its Hilt component. It creates an
 * ActivityComponentManager on first use, and the constructor registers
 * PaidConsultActivityContextListener so members are injected once the context exists.
 */
package com.priridex.fabric.consult.feeds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectablePaidConsultActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true by PaidConsultActivityContextListener before it injects, so later context
     * callbacks skip injection.
     */
    public boolean injected = false;

    public InjectablePaidConsultActivity() {
        addOnContextAvailableListener(new PaidConsultActivityContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The field is checked once without the lock and again inside it; because it is volatile,
        // a thread sees a manager built by another thread, and at most one manager is created.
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
