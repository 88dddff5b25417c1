/*
 * Base class that connects ConsultHomeActivity to Hilt. Its constructor registers a listener for
 * when the activity's context becomes available. The component manager is created on first use,
 * shared through generatedComponent, and holds the activity's dependency component. The class also
 * replaces the default view-model factory with one obtained from Hilt that wraps the framework
 * default, and it carries an injected flag that starts false on each instance.
 */
package com.priridex.fabric.module.consult.home.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ConsultHomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * volatile lets the unlocked null check see a fully constructed manager that another thread
   * published.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * A dedicated lock object, so this locking does not contend with other code that synchronizes on
   * the activity itself.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ConsultHomeActivity() {
    // The framework dispatches context-available listeners at the start of onCreate, so the
    // listener has to be registered earlier, here in the constructor.
    addOnContextAvailableListener(new ConsultHomeActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock: a thread that waited for the lock finds the manager
        // already created and does not replace it.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework default so that Hilt's factory can fall back to it; view models
    // requested from this activity go through Hilt's factory.
    return DefaultViewModelFactories.getActivityFactory(/* activity */ this, super.getDefaultViewModelProviderFactory());
  }
}
