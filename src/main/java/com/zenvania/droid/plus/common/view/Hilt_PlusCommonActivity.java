/*
 * Base activity that wires Hilt injection into PlusCommonActivity: its constructor registers
 * ActivityContextListener, which later injects through generatedComponent(). The component manager
 * is built lazily under a lock and then reused, and view models are created through Hilt's
 * activity factory wrapping the default one.
 */
package com.zenvania.droid.plus.common.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlusCommonActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first read in componentManager() sees a fully built manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the activity has been injected by ActivityContextListener.
  public boolean injected = false;

  public Hilt_PlusCommonActivity() {
    // Registered in the constructor so that the listener is already in place before the activity's
    // context becomes available.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a separate manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
