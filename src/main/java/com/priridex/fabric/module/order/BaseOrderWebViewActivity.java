/*
 * Base activity that supplies OrderWebViewActivity's Hilt wiring. It lazily creates one
 * ActivityComponentManager per instance under double-checked locking, and it registers the
 * listener that injects fields from the activity's component on first context availability.
 * ViewModel creation through the default factory is routed through Hilt's activity factory.
 */
package com.priridex.fabric.module.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseOrderWebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public BaseOrderWebViewActivity() {
    this.injected = false;
    // Registered in the constructor so it is in place before onCreate dispatches context-available
    // callbacks; registering later would miss injection.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build ViewModels that it knows of, while other
    // ViewModels fall back to the framework factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }
}
