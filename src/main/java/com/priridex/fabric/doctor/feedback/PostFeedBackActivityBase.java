/*
 * Base for the post-feedback screen that connects it to Hilt injection, and it extends
 * CompatActivity. The constructor registers PostFeedBackContextListener, which injects the
 * activity once its context exists. Injection and view-model creation share one lazily built
 * activity component manager.
 */
package com.priridex.fabric.doctor.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PostFeedBackActivityBase extends CompatActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public PostFeedBackActivityBase() {
    addOnContextAvailableListener(new PostFeedBackContextListener(this));
  }

  @Override
  public final Object generatedComponent()  {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    // Wraps the inherited default factory with Hilt's activity factory, so view models are created
    // through this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field lets only the first caller construct the
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
