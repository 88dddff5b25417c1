/*
 * Base activity that builds one ActivityComponentManager per instance, lazily, the first time it
 * is needed. Its constructor registers a listener that injects the activity's members once a
 * context is available. generatedComponent goes through that same manager, so injection and any
 * later component lookups share one component. The default ViewModel factory comes from
 * DefaultViewModelFactories.
 */
package com.priridex.fabric.home.aurora;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * MainActivityInjectionListener sets this before injecting, so a repeated context-available
   * callback does not inject twice.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    // Injects dependencies once a context is available.
    addOnContextAvailableListener(
      new MainActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories and returns what it builds as this
    // activity's default ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check under componentManagerLock stops two threads from each building a manager.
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
