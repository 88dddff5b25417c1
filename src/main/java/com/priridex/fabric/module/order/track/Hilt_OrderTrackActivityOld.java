/*
 * A base activity that sets up dependency injection. Its constructor registers a listener that
 * injects fields once a context exists. The component manager that backs injection is created on
 * first request and then reused. The view model factory it returns wraps the default factory with
 * Hilt's activity factory.
 */
package com.priridex.fabric.module.order.track;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OrderTrackActivityOld extends AppCompatActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The context listener sets this flag before injecting, so injection runs at most once per
   * instance.
   */
  public boolean injected = false;

  public Hilt_OrderTrackActivityOld() {
    // The listener fires inside ComponentActivity.onCreate, so injected fields can be used after a
    // subclass calls super.onCreate.
    addOnContextAvailableListener(new OrderTrackActivityOldContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from each creating one.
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
