/*
 * Base activity that fills ReachAllPracticeLocationActivity's injected members when the activity
 * first gets a context. The constructor registers a context listener. When it fires,
 * generatedComponent lazily builds the ActivityComponentManager and its component, casts that
 * component to the entry point interface and asks it to inject this activity. The injected flag
 * keeps this to one pass per instance, so the fields are unset until that listener has run.
 */
package com.priridex.fabric.search.reach.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class that injects {@link ReachAllPracticeLocationActivity} once a context is available.
 */
public abstract class Hilt_ReachAllPracticeLocationActivity extends CompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second context callback on the same instance does nothing.
   */
  public boolean injected = false;

  public Hilt_ReachAllPracticeLocationActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((ReachAllPracticeLocationActivity_GeneratedInjector) generatedComponent())
          .injectReachAllPracticeLocationActivity((ReachAllPracticeLocationActivity) Hilt_ReachAllPracticeLocationActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check under the lock keeps two racing threads from each creating a manager.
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
   return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
