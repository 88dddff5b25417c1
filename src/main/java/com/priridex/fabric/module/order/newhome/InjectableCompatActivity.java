/*
 * Base activity that builds a Hilt activity component lazily and injects the concrete screen once
 * its context is available. The constructor registers an OrderHomeActivityOldContextListener,
 * which reaches the component through generatedComponent() and so through componentManager(). The
 * default ViewModel factory is also routed through Hilt, so view models asked for here can receive
 * injected dependencies.
 */
package com.priridex.fabric.module.order.newhome;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableCompatActivity extends CompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the listener just before it injects, so injection runs once per activity instance.
   */
  public boolean injected = false;

  public InjectableCompatActivity() {
    super();
    addOnContextAvailableListener(new OrderHomeActivityOldContextListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: at most one manager is built, even if two
    // threads ask at once.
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
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
