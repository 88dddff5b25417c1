/*
 * Connects PaypalActivity to Hilt's activity component. The constructor adds a context listener
 * that injects the activity once a context exists. componentManager builds one
 * ActivityComponentManager on first use and reuses it for later calls from generatedComponent and
 * the listener. The default view-model factory is wrapped by DefaultViewModelFactories so that
 * view models can take injected dependencies.
 */
package com.priridex.payments.paypal.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PaypalActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the first, lock-free null check in componentManager observes a completely
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PaypalActivity() {
    addOnContextAvailableListener(new PaypalActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second check inside the lock stops two threads that both saw null from creating
      // separate managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
