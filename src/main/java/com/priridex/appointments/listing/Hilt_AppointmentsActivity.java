/*
 * Base activity that connects AppointmentsActivity to Hilt. The constructor registers
 * ListingContextListener, which calls generatedComponent() to inject once the context exists.
 * componentManager() lazily creates the ActivityComponentManager under componentManagerLock.
 * getDefaultViewModelProviderFactory wraps the default factory so that Hilt view models resolve.
 */
package com.priridex.appointments.listing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppointmentsActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * ListingContextListener sets this before injecting, so repeated context callbacks skip
   * injection.
   */
  public boolean injected = false;

  public Hilt_AppointmentsActivity() {
    super();
    addOnContextAvailableListener(new ListingContextListener(this));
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
    // Passing super's factory as the delegate keeps view models outside Hilt buildable through the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
