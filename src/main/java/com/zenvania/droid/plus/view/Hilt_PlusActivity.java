/*
 * Base class for PlusActivity, built on CompatActivity. Its constructor registers
 * PlusActivityContextListener, which injects members once the context is available; the component
 * manager is created lazily under a lock, and ViewModel factory lookups go through Hilt's activity
 * factory.
 */
package com.zenvania.droid.plus.view;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlusActivity extends CompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared with PlusActivityContextListener, which checks and sets it so injection happens only
   * once per instance.
   */
  public boolean injected = false;

  public Hilt_PlusActivity() {
    // Must run in the constructor so that the listener exists before the context becomes
    // available.
    addOnContextAvailableListener(new PlusActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked twice, outside and inside the lock, so concurrent first calls still create a single
    // ActivityComponentManager.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
