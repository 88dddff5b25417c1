/*
 * Base class that ties CowinMobileVerificationActivity to Hilt. The constructor registers a
 * MobileVerificationActivityContextListener, which uses the injected flag and generatedComponent
 * to inject the activity once its context exists. componentManager builds the
 * ActivityComponentManager lazily under a lock, and view models requested by the activity go
 * through Hilt's activity factory.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CowinMobileVerificationActivity extends CompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so the unlocked check in componentManager only ever sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by the context listener, so it has to stay reachable from that class.
   */
  public boolean injected = false;

  public Hilt_CowinMobileVerificationActivity() {
    super();
    // The listener is registered in the constructor, so it is in place before the context becomes
    // available during creation.
    addOnContextAvailableListener(new MobileVerificationActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking ensures that at most one manager is created, even when two threads
    // call this together.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models not registered with Hilt still fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
