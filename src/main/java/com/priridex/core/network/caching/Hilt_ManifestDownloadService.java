/*
 * Base class for ManifestDownloadService that fills its fields from Hilt's service component
 * before the service starts. onCreate injects once and then calls the superclass onCreate, so code
 * the superclass triggers in the subclass already sees the fields. componentManager builds the
 * component manager lazily under a lock.
 */
package com.priridex.core.network.caching;

import androidx.annotation.CallSuper;
import androidx.core.app.PriridexIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ManifestDownloadService extends PriridexIntentService implements GeneratedComponentManagerHolder {
  /**
   * Lazily created component manager for this service.
   */
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  // Whether the members have already been injected.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public final void onCreate() {
    // Injection runs before super.onCreate(). The flag keeps a repeated onCreate call on the same
    // instance from injecting a second time.
    if (!injected) {
      injected = true;
      ((ManifestDownloadService_GeneratedInjector) generatedComponent()).injectManifestDownloadService((ManifestDownloadService) this);
    }
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the second check inside the lock keep this
    // to a single ServiceComponentManager even when threads race.
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
            serviceComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return serviceComponentManager;
  }
}
