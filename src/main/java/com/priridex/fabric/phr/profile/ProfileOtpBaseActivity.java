package com.priridex.fabric.phr.profile;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ProfileOtpBaseActivity extends CompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by ProfileOtpContextListener, so members are injected only once.
   */
  public boolean injected = false;

  public ProfileOtpBaseActivity() {
    super();

    // Register the context listener before the super.onCreate(null) is called
    addOnContextAvailableListener(new ProfileOtpContextListener(this));
  }

  /**
   * Hilt generated components require the host to implement {@code GeneratedComponentManager<?>}.
   * This is implemented using {@link ActivityComponentManager} which provides a
   * {@code GeneratedComponent<?>}.
   */
  @Override
  public final Object generatedComponent() {
    // Returns the ActivityComponent.
    return componentManager().generatedComponent();
  }

  /**
   * Returns a component manager for managing the component of the activity.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The double-checked lock on a volatile field makes sure only one ActivityComponentManager is
    // ever created for this activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the Hilt view model factory wrapping the default one.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models resolve through Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
