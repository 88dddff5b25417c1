/*
 * Base for the verification-failure activity that connects it to Hilt. The constructor registers a
 * context listener, so injection runs once, when the context becomes available during
 * super.onCreate. The component manager is created lazily and shared by every caller. The default
 * ViewModel factory is wrapped so that Hilt-aware view models can be created.
 */
package com.priridex.fabric.module.order.verificationfailure;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A common base class, used for inheritance at the activity level.
 */
public abstract class VerificationFailureBaseActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the context listener before it injects, so a second context-available callback does not
   * inject again.
   */
  public boolean injected = false;

  public VerificationFailureBaseActivity() {
    super();
    // Injects the activity once its context becomes available
    addOnContextAvailableListener(new VerificationFailureContextListener(this));
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set, the first unsynchronized read skips
    // the lock. The second check stops two threads from each building a manager.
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
    // Wraps the activity's own default factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
