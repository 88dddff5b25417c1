/*
 * Base activity that wires Hilt into ChatDialogActivity. The constructor registers a context
 * listener that triggers injection. The component manager is created lazily behind a lock, and the
 * default ViewModel factory is replaced with one from Hilt's DefaultViewModelFactories.
 */
package com.priridex.fabric.consult.connect;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltChatDialogActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully published instance.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * ChatDialogContextListener reads and sets this flag, so injection runs only once.
     */
    public boolean injected = false;

    public HiltChatDialogActivity() {
        addOnContextAvailableListener(new ChatDialogContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the base for the returned one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
