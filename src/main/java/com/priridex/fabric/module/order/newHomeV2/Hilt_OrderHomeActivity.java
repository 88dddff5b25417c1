/*
 * Hilt base class for OrderHomeActivity. It builds the activity's component lazily and injects the
 * activity once, through a listener that fires when the context is available. It also supplies
 * Hilt's default ViewModel factory.
 */
package com.priridex.fabric.module.order.newHomeV2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OrderHomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The flag is read and set by OrderHomeActivityContextListener, so injection runs only once for
   * each instance.
   */
  public boolean injected = false;

  public Hilt_OrderHomeActivity() {
    // Registered in the constructor so injection takes place as soon as the activity's context is
    // available.
    addOnContextAvailableListener(new OrderHomeActivityContextListener(this));
  }

  /**
   * Provides the ActivityComponentManager which is scoped to this activity.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field, so that concurrent first calls build only one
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework factory so that Hilt can construct injected ViewModels and fall back to
    // the default one for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
