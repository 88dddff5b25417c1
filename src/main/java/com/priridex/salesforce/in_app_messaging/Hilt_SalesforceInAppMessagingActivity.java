/*
 * Base activity that creates its dependency component lazily and has the activity injected as soon
 * as it has a context. The constructor registers an ActivityContextListener. That listener calls
 * generatedComponent(), which goes through componentManager(), so the manager is created on first
 * use.
 */
package com.priridex.salesforce.in_app_messaging;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SalesforceInAppMessagingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SalesforceInAppMessagingActivity() {
    this.addOnContextAvailableListener( new ActivityContextListener( this ) );
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager is set. The second check inside the lock stops two threads from each creating a
    // manager.
    if ( componentManager == null ) {
      synchronized ( componentManagerLock ) {
        if ( componentManager == null ) {
          componentManager = new ActivityComponentManager( this );
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models known to Hilt are built through the activity's
    // component, and any other view model falls back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory() );
  }
}
