/*
 * Base for PrescriptionServiceErrorActivity that hooks Hilt injection into the activity lifecycle.
 * The constructor registers a context-available listener that, on its first call, gets the
 * activity component from a lazily built ActivityComponentManager and injects the subclass's
 * fields. The default ViewModel factory is wrapped so Hilt view models resolve from the same
 * component.
 */
package com.priridex.fabric.module.order.prescription.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrescriptionServiceErrorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PrescriptionServiceErrorActivity() {
    super();
    // Injects the activity once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Keeps injection to one run per instance if the listener is invoked more than once.
        if (injected) {
          return;
        }
        injected = true;
        ((PrescriptionServiceErrorActivity_GeneratedInjector) generatedComponent()).injectPrescriptionServiceErrorActivity(UnsafeCasts.<PrescriptionServiceErrorActivity>unsafeCast(Hilt_PrescriptionServiceErrorActivity.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory handles Hilt view models and delegates all others to the superclass
    // factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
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
