/*
 * Hilt-style base for OrderUpgradeActivity that sets up dependency injection. Its constructor
 * registers a listener that injects the activity once a context is available. The component
 * manager is created lazily and only once, under a lock. View models are created through Hilt's
 * activity factory, which wraps the default one.
 */
package com.priridex.fabric.module.order.others;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class OrderUpgradeActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the lock is fully visible to threads that read it
   * without locking.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by OrderUpgradeContextListener so that injection runs at most once per instance.
   */
  public boolean injected = false;

  /**
   * Injects the {@link OrderUpgradeActivity} once its context becomes available.
   */
  public OrderUpgradeActivityBase() {
    addOnContextAvailableListener(new OrderUpgradeContextListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids taking the lock once the manager exists, and
    // the inner check stops two threads that both saw null from each creating one.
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
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
