/*
 * Base activity that connects VideoConsultActivity to Hilt. It builds the activity component
 * manager lazily, registers a listener that injects fields once a context exists, and routes
 * default view-model creation through Hilt's factory.
 */
package com.priridex.feature.consult.video;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoConsultActivity extends CompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VideoConsultActivity() {
    super();

    // Registering in the constructor means injection happens during onCreate, when the context
    // first becomes available.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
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
    // Wraps the platform default factory so that view models bound through Hilt can be created for
    // this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
