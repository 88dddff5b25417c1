/*
 * Base activity for the cart that sets up dependency injection. Its constructor registers a
 * DrugCartContextListener, which injects DrugCartActivity once a context exists, and the component
 * manager is built lazily on first use.
 */
package com.priridex.fabric.module.order.cart;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DrugCartActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DrugCartActivity() {
    super();
    addOnContextAvailableListener(new DrugCartContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field means the lock is taken only while the manager
    // is missing. The second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models requested from this activity go through the
    // injection-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
