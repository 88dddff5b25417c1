/*
 * Base class that hooks PhonePeActivity into Hilt. The constructor registers a listener that
 * injects the activity once a context is available. The activity's component comes from an
 * ActivityComponentManager that is built lazily, and ViewModels are created through Hilt's
 * activity factory, which wraps the default one.
 */
package com.priridex.payments.phonepe.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PhonePeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * PhonePeActivityInjectionListener sets this to true before it injects, so repeated context
   * callbacks do not inject a second time.
   */
  public boolean injected = false;

  public Hilt_PhonePeActivity() {
    super();
    addOnContextAvailableListener(new PhonePeActivityInjectionListener(this));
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
    // Double-checked locking: the volatile field lets the read without the lock see a fully built
    // manager, and the lock makes sure only one manager is created.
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
