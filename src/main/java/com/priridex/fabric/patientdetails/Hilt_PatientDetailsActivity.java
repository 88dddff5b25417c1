/*
 * Base activity that connects Hilt injection to PatientDetailsActivity. Its constructor registers
 * a listener that injects when a context becomes available. It creates a single
 * ActivityComponentManager lazily to supply the component, and sends default ViewModel creation
 * through Hilt's activity factory, which wraps the superclass factory.
 */
package com.priridex.fabric.patientdetails;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PatientDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * PatientDetailsInjectionListener sets this so that injection runs once per instance.
   */
  public boolean injected = false;

  public Hilt_PatientDetailsActivity() {
    super();
    addOnContextAvailableListener(new PatientDetailsInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component manager for use in {@link #generatedComponent}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. Because the field is volatile, the first check can skip the lock
    // once the manager exists. The second check inside the lock stops two threads from each
    // creating a manager.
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
