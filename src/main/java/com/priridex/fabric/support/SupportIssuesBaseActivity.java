/*
 * Base activity that connects SupportIssuesActivity to its Hilt activity component. The
 * constructor registers a SupportIssuesInjectionListener, which injects the activity once its
 * context exists. That listener reads generatedComponent(), which goes through componentManager().
 * The injected flag is shared with the listener so injection happens once. The default view-model
 * factory is wrapped so view models also resolve through this component.
 */
package com.priridex.fabric.support;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SupportIssuesBaseActivity extends CompatActivity
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public SupportIssuesBaseActivity() {
    addOnContextAvailableListener(new SupportIssuesInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check stops two threads from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }
}
