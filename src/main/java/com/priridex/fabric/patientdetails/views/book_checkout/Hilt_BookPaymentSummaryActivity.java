/*
 * Base activity that hooks BookPaymentSummaryActivity into Hilt. It lazily creates one
 * ActivityComponentManager per activity and exposes that manager's component. It also routes
 * default ViewModel creation through Hilt's activity factory. Injection runs from a
 * context-available listener added in the constructor, and the injected flag limits it to a single
 * pass.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BookPaymentSummaryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Private lock object for creating the manager, so outside code that locks on the activity
   * cannot block it.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a second context-available callback skips injection.
   */
  public boolean injected = false;

  public Hilt_BookPaymentSummaryActivity() {
    super();
    // Injects the activity once, as soon as its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((BookPaymentSummaryActivity_GeneratedInjector) generatedComponent()).injectBookPaymentSummaryActivity((BookPaymentSummaryActivity) Hilt_BookPaymentSummaryActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory so that Hilt-aware ViewModels receive injected
    // dependencies, while other ViewModels fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The inner check stops two racing
    // threads from each building a manager.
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
