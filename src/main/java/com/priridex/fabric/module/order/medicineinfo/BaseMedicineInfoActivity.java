/*
 * Serves as a base activity that lazily creates one ActivityComponentManager per instance, exposes
 * its generated component, and wraps the default ViewModel factory with the Hilt activity factory.
 * A listener added in the constructor performs member injection once the context becomes
 * available.
 */
package com.priridex.fabric.module.order.medicineinfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseMedicineInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BaseMedicineInfoActivity() {
    addOnContextAvailableListener(new MedicineInfoContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
      // Double-checked locking on componentLock, together with the volatile field, ensures a
      // single manager is created even if several threads ask at once.
      if (activityComponentManager == null) {
        synchronized (componentLock) {
          if (activityComponentManager == null) {
            activityComponentManager = new ActivityComponentManager(this);
          }
        }
      }
    return activityComponentManager;
  }
}
