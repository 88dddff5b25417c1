/*
 * Base activity that lazily creates one activity component manager and routes default view-model
 * creation through Hilt's factory. Its constructor registers a listener that injects the activity
 * once a context exists.
 */
package com.priridex.abdm.ui.home.share;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ShareAbhaProfileActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public Hilt_ShareAbhaProfileActivity() {
    super();
    // The listener is registered at construction, so it is in place before the context becomes
    // available, which is the point when injection runs.
    addOnContextAvailableListener(new ShareAbhaProfileContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read lets later calls skip the lock; the check repeated inside the lock
    // prevents two managers from being created.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;
}
