/*
 * Base for the success activity that supplies its Hilt component. The constructor adds a listener
 * that injects the activity when a context first appears. generatedComponent and the default
 * ViewModel factory both rely on componentManager(), which builds the manager once.
 */
package com.priridex.fabric.module.order.payment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PaymentSuccessBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped by the context listener so a second context callback does not inject again.
   */
  public boolean injected = false;

  public PaymentSuccessBaseActivity() {
    super();
    addOnContextAvailableListener(new PaymentSuccessContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    // The Hilt factory wraps the standard one, so ViewModels requested here can be supplied from
    // the component.
    return DefaultViewModelFactories.getActivityFactory(this, factory);
  }

  @Override
  public ActivityComponentManager componentManager() {
    // Double-checked locking: volatile publishes the new manager, and the re-check inside the lock
    // keeps concurrent callers from building two.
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
