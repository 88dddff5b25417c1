/*
 * Base activity that wires BookPaymentSummaryV4Activity into Hilt on top of CompatActivity. A
 * listener added in the constructor injects the activity's fields from its generated component the
 * first time a context becomes available. The component comes from an ActivityComponentManager
 * that is created lazily once. getDefaultViewModelProviderFactory returns Hilt's activity factory.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BookPaymentSummaryV4Activity extends CompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager publishes the new manager safely
   * across threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor used only to guard creation of the component manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so a repeated callback does not inject again.
   */
  public boolean injected = false;

  public Hilt_BookPaymentSummaryV4Activity() {
    super();
    // Injects the activity once, as soon as its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((BookPaymentSummaryV4Activity_GeneratedInjector) generatedComponent()).injectBookPaymentSummaryV4Activity((BookPaymentSummaryV4Activity) Hilt_BookPaymentSummaryV4Activity.this);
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
    // Hilt's factory wraps the superclass default, so both injected and plain ViewModels can be
    // created.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking after creation; the second check under the lock prevents two
    // managers from being built by racing threads.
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
