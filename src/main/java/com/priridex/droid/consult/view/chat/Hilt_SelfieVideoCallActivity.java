package com.priridex.droid.consult.view.chat;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for SelfieVideoCallActivity that supplies its Hilt component and triggers injection once a
 * context exists.
 */
public abstract class Hilt_SelfieVideoCallActivity extends CompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by HiltContextListener so injection runs at most once per activity.
   */
  public boolean injected = false;

  public Hilt_SelfieVideoCallActivity() {
    // Injection waits for this listener, which fires once a context is available.
    addOnContextAvailableListener(new HiltContextListener(this));
  }

  /**
   * @return The component used by hilt to initialize the Activity. This will be cast to the Hilt
   * generated Activity sub class for injection.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return Returns the component manager created by this class that can pass out the generated
   * component.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with the volatile field and the lock means only one manager is
    // created even when threads race.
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
    // Wraps the default factory so Hilt-provided view models can be created for this activity.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
