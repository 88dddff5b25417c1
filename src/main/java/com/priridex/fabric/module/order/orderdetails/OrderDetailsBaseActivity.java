/*
 * Abstract NotifiedActivity base that attaches an activity to Hilt's activity component. It lazily
 * creates one ActivityComponentManager per instance, returns that manager's component from
 * generatedComponent(), and wraps the default ViewModel factory with Hilt's activity factory. The
 * constructor registers MyOrdersActivityContextListener; the injected flag starts false and no
 * code in this class changes it.
 */
package com.priridex.fabric.module.order.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.module.order.misc.NotifiedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class OrderDetailsBaseActivity extends NotifiedActivity implements GeneratedComponentManagerHolder {
  /**
   * The internal component manager, created lazily.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock used to guard the componentManager instantiation.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether the component has been injected.
   */
  public boolean injected = false;

  public OrderDetailsBaseActivity() {
    // Registered in the constructor so the listener is already in place when onCreate reports that
    // the context is available.
    addOnContextAvailableListener(new MyOrdersActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager on first use, with double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two racing threads from each creating a
      // manager; the volatile field makes the finished object visible to the unlocked first check.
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
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(
        this, 
        delegate);
  }
}
