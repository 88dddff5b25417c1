/*
 * Base for PrescriptionUploadActivity that adds Hilt injection on top of CompatActivity. A
 * context-available listener registered in the constructor injects the subclass's fields once,
 * gated by the injected flag, using an ActivityComponentManager built on first use. The default
 * ViewModel factory is wrapped so Hilt view models come from the activity component.
 */
package com.priridex.fabric.module.order.prescription.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrescriptionUploadActivity extends CompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PrescriptionUploadActivity() {
    super();
    // Injects the activity once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        // Set before injecting, so a repeat listener call on this instance returns early instead
        // of injecting twice.
        injected = true;
        ((PrescriptionUploadActivity_GeneratedInjector) generatedComponent()).injectPrescriptionUploadActivity(UnsafeCasts.<PrescriptionUploadActivity>unsafeCast(Hilt_PrescriptionUploadActivity.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are served by the activity factory; any other view model falls through to
    // the superclass factory passed here.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field gives a lock-free fast path; the inner null check under the lock ensures
    // that concurrent first callers share one manager.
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
