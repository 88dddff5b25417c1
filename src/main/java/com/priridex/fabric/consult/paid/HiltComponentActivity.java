/*
 * Base activity that connects Hilt to the activity lifecycle. Its constructor registers a
 * context-available listener that injects the activity. The component manager is created lazily
 * and shared through componentManager, and the default view-model factory is wrapped so Hilt can
 * supply view models.
 */
package com.priridex.fabric.consult.paid;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;


    public HiltComponentActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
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
