/*
 * Hilt base for the place picker. The constructor registers a listener that injects the activity
 * when its context becomes available. componentManager lazily builds the single
 * ActivityComponentManager that both injection and generatedComponent use.
 */
package com.priridex.fabric.module.order.location.places;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PlacePickerBaseActivity extends CompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null check in componentManager sees a fully built manager created on
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by PlacePickerContextListener so injection runs only once, even if the context callback
   * fires again.
   */
  public boolean injected = false;

  public PlacePickerBaseActivity() {
    addOnContextAvailableListener(new PlacePickerContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
