/*
 * Base for an activity that gets its dependencies through Hilt. The constructor registers a
 * listener that runs injection once a context exists. generatedComponent and the default ViewModel
 * factory both go through componentManager(), which creates the manager at most once.
 */
package com.priridex.fabric.module.order.payment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PaymentStartBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The context listener sets this flag, so injection runs only on the first context callback.
   */
  public boolean injected = false;

  public PaymentStartBaseActivity() {
    super();
    addOnContextAvailableListener(new PaymentStartContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    // Wraps the standard factory so ViewModels this activity asks for can be built by the Hilt
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, factory);
  }

  @Override
  public ActivityComponentManager componentManager() {
    // Lazy, double-checked creation: the field is volatile so the write is visible, and the second
    // null test under the lock stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
