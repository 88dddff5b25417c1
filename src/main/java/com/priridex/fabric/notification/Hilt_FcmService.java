/*
 * Base class for the Firebase messaging service that creates its Hilt component on first use. It
 * injects the FcmService subclass once, in onCreate, before the Firebase service's own setup runs.
 */
package com.priridex.fabric.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FcmService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the second check under the lock stops two threads from each creating
    // a manager.
    if (serviceComponentManager == null) {
      synchronized (lock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return serviceComponentManager;
  }

  @CallSuper
  @Override
  public final void onCreate() {
    // The injected flag keeps a repeated onCreate from injecting twice; injection runs before
    // super.onCreate so the fields are set first.
    if (!injected) {
      injected = true;
      ((FcmService_GeneratedInjector) generatedComponent()).injectFcmService((FcmService) this);
    }
    super.onCreate();
  }
}
