/*
 * Base class that connects the filter activity to Hilt. Its constructor registers a context
 * listener, which injects dependencies the first time the context is available. That listener
 * reaches the generated component through generatedComponent, which delegates to a component
 * manager built lazily under a lock. The default view-model factory is replaced by Hilt's activity
 * factory, which is passed the superclass factory.
 */
package com.priridex.fabric.phr.reminder.adherence;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AdherenceFilterHiltBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the context listener so that injection runs once per instance.
   */
  public boolean injected = false;

  public AdherenceFilterHiltBase() {
    addOnContextAvailableListener(new AdherenceFilterContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the {@link dagger.hilt.android.internal.managers.ActivityComponentManager} that manages the component,
   * creating it lazily on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked null check see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
