/*
 * Connects the edit activity to Hilt. The constructor registers an ActivityContextListener, which
 * injects fields once a context exists, from the component returned by generatedComponent().
 * componentManager() creates that component manager lazily. The default ViewModel factory is
 * routed through Hilt's activity factory.
 */
package com.priridex.fabric.phr.records.recordedit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class EditRecordActivityBase extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /** Do not use directly. Only access via {@link #componentManager()}. */
  public final Object componentLock = new Object();

  /** Do not set or get directly. Only access via {@link #componentManager()}. */
  public volatile ActivityComponentManager cachedComponentManager;

  public boolean hiltInternalInjected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read lets the usual path skip the lock, and the second
    // check under componentLock makes sure only one manager is created even if two threads race.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public EditRecordActivityBase() {
    // Registered in the constructor so the listener is in place before onCreate, when the context
    // becomes available.
    addOnContextAvailableListener(new ActivityContextListener((EditRecordActivityBase) this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
