package com.priridex.fabric.consult.paid.instant;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class of {@link InstantActivity}: holds the activity component manager and
 * injects the activity once a context is available.
 */
public abstract class InstantBaseActivity
  extends AppCompatActivity
  implements GeneratedComponentManagerHolder
{
  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager on any thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set just before injection, and checked so that injection happens at most once.
   */
  public boolean injected = false;

  public InstantBaseActivity()
  {
    // Inject as soon as a context is available.
    addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Lets Hilt supply view model factories, with the default factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager, double-checked under a lock.
  @Override
  public final ActivityComponentManager componentManager()
  {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

}
