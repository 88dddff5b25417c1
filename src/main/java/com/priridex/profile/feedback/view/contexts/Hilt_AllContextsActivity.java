/*
 * Adds Hilt injection to an activity that must be an AllContextsActivity. The constructor
 * registers a ContextAvailableListener that injects members when the context is ready. That
 * listener reads this class's injected flag and generatedComponent, which builds an
 * ActivityComponentManager lazily on first use. The default view model factory is routed through
 * Hilt's activity factory.
 */
package com.priridex.profile.feedback.view.contexts;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AllContextsActivity extends CompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a manager that another thread published
   * while holding componentLock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked twice: once without the lock as the fast path, and again under it so racing first
    // calls create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt provides the view models it knows, and the superclass factory covers the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_AllContextsActivity() {
    // Injection happens once the activity's context becomes available.
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  // Set once the members of this activity have been injected.
  public boolean injected = false;
}
