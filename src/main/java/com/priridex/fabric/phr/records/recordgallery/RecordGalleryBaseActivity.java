/*
 * Base for the gallery activity. It lazily creates one ActivityComponentManager per activity,
 * exposes that manager's component, and sends default ViewModel creation through Hilt's activity
 * factory. The constructor registers a context listener, and that listener triggers the injection
 * once a context exists.
 */
package com.priridex.fabric.phr.records.recordgallery;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RecordGalleryBaseActivity extends CompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() hands other threads a manager
   * that is fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The context listener sets this flag so that injection happens at most once per activity
   * instance.
   */
  public boolean contextInjected = false;

  public RecordGalleryBaseActivity() {
    addOnContextAvailableListener(new RecordGalleryContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check, inside the lock, stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
