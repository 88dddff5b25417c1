/*
 * Base class for the older serviceability activity. At construction it registers a context
 * listener that performs member injection. It lazily builds one component manager per activity and
 * sends default view-model creation through Hilt's activity factory.
 */
package com.priridex.fabric.module.order.serviceability;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltOrderServiceabilityActivityOld extends CompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(). It is volatile so that the null check outside the
   * lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by OldActivityContextAvailableListener so injection runs only once.
   */
  public boolean injected = false;

  public HiltOrderServiceabilityActivityOld() {
    addOnContextAvailableListener(new OldActivityContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check inside the lock stops two threads that both saw null from each
        // creating a manager.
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
