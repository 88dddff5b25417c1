package com.priridex.payments.webview;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * {@link HiltInjectableActivity} is the Hilt base activity that injects its members once the
 * context is available.
 */

public abstract class HiltInjectableActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

  // Manages the component lifecycle
  public volatile ActivityComponentManager activityComponentManager;
  // Used to ensure we only create the component once
  public final Object componentLock = new Object();
  // Marks whether the activity has been injected or not
  public boolean injected = false;

  /**
   * Initializes a new instance of a {@link HiltInjectableActivity}
   */
  public HiltInjectableActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  /**
   * @return the generated component corresponding to the scope
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return The {@link androidx.lifecycle.ViewModelProvider.Factory} to be used to initialize
   * ViewModels
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  /**
   * @return {@link ActivityComponentManager}
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }
}
