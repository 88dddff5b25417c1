/*
 * Base activity for SectionAllCardsActivity, built the same way as the consultation one. A
 * SectionAllCardsContextListener registered in the constructor performs the one-time injection. A
 * lazily created ActivityComponentManager supplies the component. ViewModel creation goes through
 * DefaultViewModelFactories.
 */
package com.priridex.home.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SectionAllCardsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false and is switched to true by SectionAllCardsContextListener on the first context
   * callback, before injection runs.
   */
  public boolean injected = false;

  public Hilt_SectionAllCardsActivity() {
    addOnContextAvailableListener(new SectionAllCardsContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
