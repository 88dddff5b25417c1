/*
 * Base activity that lazily owns its Hilt activity component and arranges member injection through
 * a context-available listener registered in the constructor. generatedComponent() and the default
 * ViewModel factory both draw on that component manager.
 */
package com.priridex.fabric;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivity() {
    // Registering here, before onCreate, lets the listener run when ComponentActivity dispatches
    // context availability at the start of onCreate.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field plus a second check inside the lock give one manager even when several
    // threads ask at once.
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
