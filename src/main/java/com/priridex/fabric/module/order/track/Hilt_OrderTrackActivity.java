/*
 * Base activity that gives OrderTrackActivity its Hilt activity component and default ViewModel
 * factory. componentManager creates one ActivityComponentManager per activity on first use, with
 * double-checked locking on componentLock; the volatile field makes that object visible to other
 * threads once set. generatedComponent goes through the same manager.
 */
package com.priridex.fabric.module.order.track;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OrderTrackActivity extends CompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrderTrackActivity() {
    super();

    // Registered in the constructor so it is in place before onCreate makes the context available.
    addOnContextAvailableListener(new OrderTrackActivityContextListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
