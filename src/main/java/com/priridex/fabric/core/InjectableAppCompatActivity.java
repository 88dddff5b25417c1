/*
 * Base activity that ties Hilt injection to the activity lifecycle. The constructor registers a
 * context listener that injects the fields the first time a context becomes available.
 * ComponentActivity sends that event at the start of onCreate, so subclasses can read injected
 * fields once super.onCreate returns. The component manager that supplies the injector is created
 * lazily on first use and shared by generatedComponent and the listener.
 */
package com.priridex.fabric.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableAppCompatActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager that
     * another thread has published.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Set by WebViewActivityContextListener before it injects, so a repeated context-available
     * event does not inject a second time.
     */
    public boolean injected = false;

    public InjectableAppCompatActivity() {
        addOnContextAvailableListener(new WebViewActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are resolved through this activity's
        // component.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }
}
