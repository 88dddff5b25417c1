/*
 * Hilt base class for OrderServiceabilityActivity that builds the activity's Dagger component
 * lazily and injects the subclass's fields once the activity context becomes available.
 * componentManager() creates the ActivityComponentManager on first use, and generatedComponent()
 * reads the component from it. The context listener casts that component to
 * OrderServiceabilityActivity_GeneratedInjector to run the injection. ViewModel creation is also
 * routed through Hilt's factory.
 */
package com.priridex.fabric.module.order.serviceability;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderServiceabilityActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() hands a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection if the context-available callback runs again.
   */
  public boolean injected = false;

  public Hilt_OrderServiceabilityActivity() {
    _internalInit();
  }

  private void _internalInit() {
    // Registered in the constructor, so injection happens during ComponentActivity.onCreate,
    // before a subclass's onCreate continues past super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        injected = true;
        ((OrderServiceabilityActivity_GeneratedInjector) generatedComponent()).injectOrderServiceabilityActivity(UnsafeCasts.<OrderServiceabilityActivity>unsafeCast(Hilt_OrderServiceabilityActivity.this));
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-aware ViewModels can be created for this activity.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists; the second, under the lock, stops two
    // threads from each building one.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }
}
