/*
 * Base activity that gives SendbirdActivity Hilt support on top of CompatActivity. The constructor
 * registers a context-available listener; the activity component manager is created lazily on
 * first request and reused afterwards. The default view model factory is wrapped by Hilt's
 * activity factory around the one the superclass supplies.
 */
package com.priridex.fabric.consult.connect.sendbird;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SendbirdActivity extends CompatActivity
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SendbirdActivity() {
    addOnContextAvailableListener(new SendbirdActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a manager built under the lock visible to
    // other threads, so at most one is ever created.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
