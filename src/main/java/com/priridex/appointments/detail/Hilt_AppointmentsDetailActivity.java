/*
 * Base activity that connects AppointmentsDetailActivity to Hilt. Its constructor registers
 * DetailContextListener, which later calls generatedComponent(). That call creates the
 * ActivityComponentManager on first use, under double-checked locking on componentManagerLock. The
 * default ViewModel factory is wrapped so that Hilt view models can be built for this activity.
 */
package com.priridex.appointments.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppointmentsDetailActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * DetailContextListener sets this before injecting, so later context callbacks skip injection.
   */
  public boolean injected = false;

  public Hilt_AppointmentsDetailActivity() {
    super();
    // It is registered in the constructor so it is in place before ComponentActivity reports the
    // context as available during onCreate.
    addOnContextAvailableListener(new DetailContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the second null check inside the lock make sure only one manager is
    // created, even if two threads reach this point together.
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
