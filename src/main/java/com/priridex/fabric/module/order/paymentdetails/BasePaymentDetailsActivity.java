/*
 * Hilt base activity that builds its component manager lazily and, from the constructor, registers
 * a listener that injects fields once the context is available, which happens during
 * super.onCreate. generatedComponent and the default view model factory both go through that one
 * manager, so view models from the default provider come from Hilt's activity factory.
 */
package com.priridex.fabric.module.order.paymentdetails;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Hilt base class that injects PaymentDetailsActivity once its context is available
public abstract class BasePaymentDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that, in the double-checked read in componentManager, another thread sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by PaymentDetailsContextListener so that injection runs at most once per instance.
   */
  public boolean injected = false;

  public BasePaymentDetailsActivity() {
    _init();
  }

  private void _init() {
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new PaymentDetailsContextListener(this));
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
    // The unlocked check skips the lock once the manager exists, and the locked re-check stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
