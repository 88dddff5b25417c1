/*
 * Base for SplitOrderActivity that links it to Hilt. The constructor registers a
 * SplitOrderContextListener to run once the context is available. The ActivityComponentManager is
 * created lazily on first request and then reused, and getDefaultViewModelProviderFactory routes
 * view model creation through Hilt.
 */
package com.priridex.fabric.module.order.delivery;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SplitOrderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * The lock for lazily initializing the {@link ActivityComponentManager}.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SplitOrderActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // first becomes available.
    addOnContextAvailableListener(new SplitOrderContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentManagerLock: the volatile field means a thread that reads
    // it as non-null sees a fully built manager, and the recheck stops two threads from both
    // creating one.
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
