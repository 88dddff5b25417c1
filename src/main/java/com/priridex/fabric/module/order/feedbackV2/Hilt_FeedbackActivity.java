/*
 * Base activity that builds its Hilt ActivityComponentManager on first use and exposes that
 * manager's component. It registers a context listener in the constructor, so injection runs as
 * soon as a Context is attached. It also wraps the default ViewModel factory so Hilt view models
 * can be created for this activity.
 */
package com.priridex.fabric.module.order.feedbackV2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FeedbackActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by FeedbackActivityContextListener to keep injection to once per instance.
   */
  public boolean injected = false;

  public Hilt_FeedbackActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the framework makes
    // the context available.
    addOnContextAvailableListener(new FeedbackActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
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
    // The superclass factory is passed in so Hilt can fall back to it for view models that are not
    // in its key set.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
