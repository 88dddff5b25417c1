/*
 * Connects a search result activity to Hilt. The constructor registers a listener that injects the
 * activity once its context is available. componentManager lazily creates one
 * ActivityComponentManager per activity, and generatedComponent reads its component from that
 * manager. The default view model factory is wrapped so that Hilt can build the view models it
 * knows about.
 */
package com.priridex.fabric.search.result;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SearchResultActivityBase extends CompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the unlocked first check in componentManager sees a fully built
   * manager, or null, and never a half-built one.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock held only while creating the manager, so concurrent first calls cannot each build their
   * own.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set by the context listener just before it injects, so a repeated context-available callback
   * on the same instance does nothing.
   */
  public boolean injected = false;

  public SearchResultActivityBase() {
    // Registered in the constructor so the listener is in place before androidx dispatches the
    // context-available event during onCreate.
    addOnContextAvailableListener(new SearchResultActivityContextListener(SearchResultActivityBase.this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          // Checked again under the lock because another thread may have created the manager
          // between the first check and taking the lock.
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      return componentManager;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it has keys for and hands every other class to the
    // activity's default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
