/*
 * Sets up Hilt injection for SalesforceMainActivity, which extends this class. The constructor
 * registers a listener that injects the activity's fields once a context is available. It does so
 * through the injector interface taken from a lazily built ActivityComponentManager, and the same
 * manager backs generatedComponent. The default view model factory is wrapped so that Hilt view
 * models can be created for this activity.
 */
package com.priridex.salesforce;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SalesforceMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes a manager fully built on one thread visible to the unlocked null check on
   * another.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second context callback on the same instance skips injection.
   */
  public boolean injected = false;

  public Hilt_SalesforceMainActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injects the activity's members once its context is available
        if (!injected) {
          injected = true;
          ((SalesforceMainActivity_GeneratedInjector) generatedComponent())
              .injectSalesforceMainActivity((SalesforceMainActivity) Hilt_SalesforceMainActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check is repeated inside the lock so two threads racing past the first check build only
    // one manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
