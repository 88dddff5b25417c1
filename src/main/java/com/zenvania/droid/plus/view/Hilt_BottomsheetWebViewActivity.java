/*
 * Base class for BottomsheetWebViewActivity. Its constructor registers the listener that injects
 * members when the context becomes available, the activity's component manager is created lazily
 * on first use, and default ViewModel factory lookups are routed through Hilt's activity factory.
 */
package com.zenvania.droid.plus.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BottomsheetWebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by the context listener; once true it stays true, so injection happens once per
   * activity instance.
   */
  public boolean injected = false;

  public Hilt_BottomsheetWebViewActivity() {
    // Registered in the constructor so that the listener is in place before the context becomes
    // available, which is when injection runs.
    addOnContextAvailableListener(new BottomsheetWebViewActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock together ensure that only one
    // ActivityComponentManager is ever created, even when threads race on the first call.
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
    // Wraps the default ViewModel factory so that ViewModels requested from this activity can be
    // built with Hilt-provided dependencies.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
